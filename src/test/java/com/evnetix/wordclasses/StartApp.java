/*
 * Gives a one-shot printout of the launched screen rather than a check: it asserts nothing and
 * fails only if a lookup or cast throws. It writes no pref before launch, so a fresh run reports
 * the first-start notice as shown.
 */
package com.evnetix.wordclasses;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The app's start in Robolectric, its stand-in for a phone: launches MainActivity as the launcher
 * does and prints what the screen shows. Not part of the default test run; README gives its command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.evnetix.wordclasses", MainActivity.class.getName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // idle runs every task already due without advancing the clock, so fragment transactions
        // posted during setup apply before the views are read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("first-start notice: " + (ShadowAlertDialog.getLatestAlertDialog() != null ? "shown" : "none"));
        System.out.println("label: " + ((TextView) activity.findViewById(R.id.number)).getText());
        int[] cards = {R.id.verb_container, R.id.noun_container, R.id.adjective_container, R.id.adverb_container};
        for (int id : cards) {
            View card = ((ViewGroup) activity.findViewById(id)).getChildAt(0);
            // A container's first child is a TextView while the front shows; otherwise it is a
            // group whose first child holds the back's text, so the same test also names the side.
            TextView text = card instanceof TextView ? (TextView) card : (TextView) ((ViewGroup) card).getChildAt(0);
            String side = card instanceof TextView ? "front" : "back";
            // Newlines become " | " so each card prints on a single line, prefixed by its
            // container's resource entry name.
            System.out.println(activity.getResources().getResourceEntryName(id) + " (" + side + "): "
                    + text.getText().toString().replace("\n", " | "));
        }
    }
}
