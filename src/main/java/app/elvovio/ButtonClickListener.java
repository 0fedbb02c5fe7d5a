/*
 * One listener class serves several buttons, told apart by an integer code fixed at construction.
 * On each tap, onClick reads the code and calls into the target, passing the tapped view on to the
 * sound handlers.
 */
package app.elvovio;

import android.app.AlertDialog;
import android.view.View;

import com.evnetix.wordclasses.MainActivity;

/**
 * Click listener for the listen buttons and the notice's Agree button; owner is the
 * fragment or activity that set it, target the MainActivity or the AlertDialog it acts on.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final Object owner;
    public final int type;
    /**
     * Its runtime class must match the code: a MainActivity for 2, 3, 5 and 6, or an AlertDialog
     * for 4. Otherwise the cast in onClick throws ClassCastException.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        // 2, 3, 5 and 6 play the adjective, adverb, noun and verb recording; 4 dismisses the
        // first-start notice.
        switch (this.type) {
            case 2:
                ((MainActivity) this.target).AdjectiveSoundClicked(view);
                return;
            case 3:
                ((MainActivity) this.target).AdverbSoundClicked(view);
                return;
            case 4:
                ((AlertDialog) this.target).dismiss();
                return;
            case 5:
                ((MainActivity) this.target).NounSoundClicked(view);
                return;
            case 6:
                ((MainActivity) this.target).VerbSoundClicked(view);
                return;
            // Other codes ignore the tap.
            default:
        }
    }

    public ButtonClickListener(Object owner, int type, Object target) {

        this.owner = owner;
        this.type = type;
        this.target = target;
    }
}
