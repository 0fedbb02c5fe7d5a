/*
 * Checks the app's information screens in Robolectric: each of Info's three links starts the
 * expected activity or a browsable view intent, and Privacy and Agreement each show their string
 * resource as their first text. Every test builds its activity through setup, so the layout exists
 * before any click or lookup.
 */
package com.evnetix.wordclasses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {
    /**
     * Clicks the view with the given id and returns the class name of the activity that click
     * queued; getNextStartedActivity consumes the intent, so each call sees only its own click.
     */
    private static String startedBy(Activity activity, int link) {
        activity.findViewById(link).performClick();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void infoLinksOpenPrivacyAgreementAndTheWebPage() {
        Info info = Robolectric.buildActivity(Info.class).setup().get();
        assertEquals(Privacy.class.getName(), startedBy(info, R.id.privacy_link));
        assertEquals(Agreement.class.getName(), startedBy(info, R.id.agreement_link));

        info.findViewById(R.id.web_link).performClick();
        Intent web = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertTrue(web.hasCategory(Intent.CATEGORY_BROWSABLE));
        assertEquals(Uri.parse("http://www.publisher.example"), web.getData());
    }

    private static String shownText(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Assumes the content view's first child is a group whose first child is the TextView
        // holding the text; any other layout makes these casts throw.
        return ((TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getText().toString();
    }

    @Test
    public void privacyShowsItsText() {
        Privacy privacy = Robolectric.buildActivity(Privacy.class).setup().get();
        assertEquals(privacy.getString(R.string.privacy_text), shownText(privacy));
        assertTrue(shownText(privacy).contains("firstStart"));
    }

    @Test
    public void agreementShowsItsText() {
        Agreement agreement = Robolectric.buildActivity(Agreement.class).setup().get();
        assertEquals(agreement.getString(R.string.agreement_text), shownText(agreement));
    }
}
