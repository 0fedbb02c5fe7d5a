/*
 * Moves MainActivity's current card index among 80 entries on click, then redraws the cards. Mode
 * 0 steps forward and any other mode steps backward, unless the input field holds a number from 1
 * to 80, in which case both modes jump to that entry and clear the field. Both paths use the
 * activity's lastClickTime as a shared debounce clock, update the "No. n/80" label, call
 * restoreFrontCards, and then show one of the four word-class cards chosen at random.
 */
package app.elvovio;

import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evnetix.wordclasses.MainActivity;

public final class NumberPadClickListener implements View.OnClickListener {
    public final int mode;
    public final MainActivity activity;
    public final EditText input;
    public final TextView label;

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                // Clicks within 700 ms of the last accepted one are ignored; lastClickTime is shared
                // with the backward path.
                if (SystemClock.elapsedRealtime() - this.activity.lastClickTime >= 700L) {
                    this.activity.lastClickTime = SystemClock.elapsedRealtime();
                    // Blank input or a number outside 1 to 80 steps forward by one instead of jumping;
                    // text that is not a number makes parseInt throw.
                    if (this.input.getText()
                            .toString()
                            .trim()
                            .equals("") || Integer.parseInt(input.getText().toString().trim()) > 80
                            || Integer.parseInt(input.getText().toString().trim()) < 1) {
                        // Forward stepping wraps and keeps the index in 0 to 79: index 78 becomes
                        // 79, while 79 becomes 80, which the next check resets to 0.
                        if (activity.currentIndex < 80) {
                            activity.currentIndex++;
                        }
                        if (activity.currentIndex == 80) {
                            activity.currentIndex = 0;
                        }
                    } else {
                        // A typed number n maps to index n - 1, so 12 gives 11. Turning
                        // focusableInTouchMode off around clearFocus stops focus from landing
                        // straight back on the field, and turning it on again lets the user type
                        // there later.
                        activity.currentIndex = Integer.parseInt(input.getText().toString().trim()) - 1;
                        input.setText("");
                        input.setFocusableInTouchMode(false);
                        input.clearFocus();
                        input.setFocusableInTouchMode(true);
                    }
                    // The label shows the 1-based position, so index 0 reads "No. 1/80".
                    this.label.setText("No. " + (activity.currentIndex + 1) + "/80");

                    activity.restoreFrontCards();

                    // nextInt(4) yields 0 to 3, so adding 1 gives exactly the four cases below.
                    int cardOfTheDay= activity.random.nextInt(4) + 1;
                    switch (cardOfTheDay) {
                        case 1:
                            activity.showVerbCard();
                            break;
                        case 2:
                            activity.showNounCard();
                            break;
                        case 3:
                            activity.showAdjectiveCard();
                            break;
                        case 4:
                            activity.showAdverbCard();
                    }
                }
                break;
            default:
                // The backward path waits 1000 ms instead of 700 ms, measured from the same shared
                // timestamp, so a recent forward click also holds back a backward click.
                if (SystemClock.elapsedRealtime() - this.activity.lastClickTime >= 1000L) {
                    this.activity.lastClickTime = SystemClock.elapsedRealtime();
                    if (this.input.getText()
                            .toString()
                            .trim()
                            .equals("") || Integer.parseInt(input.getText().toString().trim()) > 80
                            || Integer.parseInt(input.getText().toString().trim()) < 1) {
                        // Backward stepping wraps: index 5 becomes 4, and index 0 becomes 79.
                        if (activity.currentIndex > 0) {
                            activity.currentIndex--;
                        } else {
                            activity.currentIndex = 79;
                        }
                    } else {
                        activity.currentIndex = Integer.parseInt(input.getText().toString().trim()) - 1;
                        input.setText("");
                        input.setFocusableInTouchMode(false);
                        input.clearFocus();
                        input.setFocusableInTouchMode(true);
                    }
                    this.label.setText("No. " + (activity.currentIndex + 1) + "/80");

                    activity.restoreFrontCards();

                    int cardOfTheDay= activity.random.nextInt(4) + 1;
                    switch (cardOfTheDay) {
                        case 1:
                            activity.showVerbCard();
                            break;
                        case 2:
                            activity.showNounCard();
                            break;
                        case 3:
                            activity.showAdjectiveCard();
                            break;
                        case 4:
                            activity.showAdverbCard();
                    }
                }
        }
    }

    public NumberPadClickListener(MainActivity activity,
                                  EditText input,
                                  TextView label,
                                  int mode) {

        this.mode = mode;
        this.activity = activity;
        this.input = input;
        this.label = label;
    }
}
