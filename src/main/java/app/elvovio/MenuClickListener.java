/*
 * Maps a fixed type code to one action on MainActivity when a menu item is clicked: opening
 * Privacy, Agreement or Info, finishing the activity, or showing one of the four word-class cards.
 * Codes 3 to 6 read the activity's front-shown flags at click time, so their effect depends on
 * that shared state.
 */
package app.elvovio;

import android.content.Intent;
import android.view.View;

import com.evnetix.wordclasses.Agreement;
import com.evnetix.wordclasses.Info;
import com.evnetix.wordclasses.MainActivity;
import com.evnetix.wordclasses.Privacy;

public final class MenuClickListener implements View.OnClickListener {
    public final int type;
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.activity.startActivity(new Intent(this.activity, Privacy.class));
                return;
            case 1:
                this.activity.startActivity(new Intent(this.activity, Agreement.class));
                return;
            case 2:
                this.activity.finish();
                return;
            case 3:
                // The verb card is shown only while its front flag is true; otherwise the click
                // does nothing, and codes 4 to 6 follow the same rule for their cards.
                if (this.activity.verbFrontShown) {
                    this.activity.showVerbCard();
                    return;
                }
                return;
            case 4:
                if (this.activity.nounFrontShown) {
                    this.activity.showNounCard();
                    return;
                }
                return;
            case 5:
                if (this.activity.adjectiveFrontShown) {
                    this.activity.showAdjectiveCard();
                    return;
                }
                return;
            case 6:
                if (this.activity.adverbFrontShown) {
                    this.activity.showAdverbCard();
                    return;
                }
                return;
            case 7:
                this.activity.startActivity(new Intent(this.activity, Info.class));
                return;
            // Any type outside 0 to 7, including negatives, ends here and calls finishAffinity,
            // which closes this activity and those below it in the task that share its affinity.
            default:
                this.activity.finishAffinity();
        }
    }

    public MenuClickListener(MainActivity activity, int type) {

        this.type = type;
        this.activity = activity;
    }
}
