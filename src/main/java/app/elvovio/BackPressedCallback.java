/*
 * Lets MainActivity take over back presses, with the integer code fixed at construction picking
 * the action each time the dispatcher calls handleOnBackPressed.
 */
package app.elvovio;

import androidx.activity.OnBackPressedCallback;

import com.evnetix.wordclasses.MainActivity;

/**
 * MainActivity's back handler, registered with the activity's OnBackPressedDispatcher.
 */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final MainActivity activity;
    public final int type;

    @Override
    public final void handleOnBackPressed() {
        // 1 closes MainActivity at once; the card flips on the back stack are not unwound.
        switch (this.type) {
            case 1:
                this.activity.finish();
                return;
            // Any other code does nothing.
            default:
        }
    }

    /**
     * The enabled flag goes to OnBackPressedCallback; while it is enabled, the dispatcher sends
     * back presses here in place of its default handling.
     */
    public BackPressedCallback(MainActivity activity, boolean enabled, int type) {
        super(enabled);
        this.activity = activity;
        this.type = type;
    }
}
