/*
 * Drives MainActivity in Robolectric through its first-start notice, the four word-class cards,
 * family navigation, the listen buttons and the exit paths. Helpers launch the activity and run
 * the paused main looper so the fragment work and clicks they post settle. They read each card's
 * state two ways, from the activity's flag and text fields and from the views in its container,
 * and oneBackShowing checks that the two agree. Most tests start through startAfterNotice so no
 * dialog covers the screen. Many also idle 1000 ms before a navigation click, because clicks too
 * soon after the last accepted one are ignored.
 */
package com.evnetix.wordclasses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * CONTAINERS and DETAILS are parallel arrays indexed by card: 0 verb, 1 noun, 2 adjective, 3
     * adverb. frontShown and texts use the same order.
     */
    private static final int[] CONTAINERS = {R.id.verb_container, R.id.noun_container,
            R.id.adjective_container, R.id.adverb_container};
    private static final int[] DETAILS = {R.id.verb_details, R.id.noun_details,
            R.id.adjective_details, R.id.adverb_details};

    /**
     * Uses the launcher intent so the activity starts as it would from the home screen. It then
     * idles once so work posted during setup is applied before the test reads views.
     */
    private static MainActivity start() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.evnetix.wordclasses", MainActivity.class.getName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        idle(0);
        return activity;
    }

    private static MainActivity startAfterNotice() {
        // Writes false under firstStart in prefs and commits synchronously, so the write is done
        // before the launch and no notice is shown.
        RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE)
                .edit().putBoolean("firstStart", false).commit();
        return start();
    }

    private static void idle(long millis) {
        // Advances the paused main looper's clock by millis and runs every task due by then; with
        // 0 it runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static boolean[] frontShown(MainActivity a) {
        return new boolean[]{a.verbFrontShown, a.nounFrontShown, a.adjectiveFrontShown, a.adverbFrontShown};
    }

    private static String[] texts(MainActivity a, int card) {
        // texts(a, card)[i] is the text that card shows on its back for zero-based family i.
        return new String[][]{a.verbTexts, a.nounTexts, a.adjectiveTexts, a.adverbTexts}[card];
    }

    /** The text each card shows now: its back's details, or null while its front shows. */
    private static String shown(MainActivity a, int card) {
        // The details view exists only inside a back layout, so a null lookup means the container
        // currently holds the front.
        TextView details = a.findViewById(CONTAINERS[card]).findViewById(DETAILS[card]);
        return details == null ? null : details.getText().toString();
    }

    /** Asserts that exactly one card shows its back, with family index's text, and returns it. */
    private static int oneBackShowing(MainActivity a, int index) {
        // back starts at -1, so a second back fails the inner assert and no back at all fails the
        // check after the loop.
        int back = -1;
        for (int card = 0; card < 4; card++) {
            if (shown(a, card) != null) {
                assertEquals("only one card on its back", -1, back);
                back = card;
                assertEquals(texts(a, card)[index], shown(a, card));
                assertFalse(frontShown(a)[card]);
            } else {
                assertTrue(frontShown(a)[card]);
            }
        }
        assertTrue(back >= 0);
        return back;
    }

    private static String label(MainActivity a) {
        return ((TextView) a.findViewById(R.id.number)).getText().toString();
    }

    private static void click(MainActivity a, int id) {
        a.findViewById(id).performClick();
        // Idling after every click lets the fragment changes the click posted take effect before
        // the next assertion.
        idle(0);
    }

    @Test
    public void startShowsFamilyOneWithOneCardFlipped() {
        // Sets font scale 1.5 before launch; the last assertion shows the activity's configuration
        // ends at scale 1.0 regardless.
        RuntimeEnvironment.setFontScale(1.5f);
        MainActivity a = startAfterNotice();
        assertEquals("No. 1/80", label(a));
        oneBackShowing(a, 0);
        assertEquals(1.0f, a.getResources().getConfiguration().fontScale, 0f);
    }

    @Test
    public void firstStartNoticeShowsOnceAndItsButtonsWork() {
        MainActivity a = start();
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(notice.isShowing());
        // The pref is already false while the notice is still showing, before any of its buttons
        // is pressed.
        assertFalse(a.getSharedPreferences("prefs", Context.MODE_PRIVATE).getBoolean("firstStart", true));

        notice.findViewById(R.id.privacyTitle).performClick();
        assertEquals(Privacy.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        notice.findViewById(R.id.agreementTitle).performClick();
        assertEquals(Agreement.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        notice.findViewById(R.id.agree_button).performClick();
        assertFalse(notice.isShowing());
        assertFalse(a.isFinishing());

        // A second launch in the same test must not add a dialog, so the shown-dialog list still
        // holds only the first notice.
        start();
        assertEquals("a second start shows no notice", 1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void noticeCancelClosesTheScreen() {
        MainActivity a = start();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.cancel_button).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void tappingAFrontFlipsItAndTappingABackDoesNothing() {
        MainActivity a = startAfterNotice();
        int back = oneBackShowing(a, 0);
        // (back + 1) % 4 picks a card still on its front and wraps past the last card; for
        // example, back 3 gives front 0.
        int front = (back + 1) % 4;
        click(a, CONTAINERS[front]);
        assertFalse(frontShown(a)[front]);
        assertEquals(texts(a, front)[0], shown(a, front));

        // A second tap on the flipped card must push no transaction, so the back-stack count and
        // the shown text both stay the same.
        int entries = a.getSupportFragmentManager().getBackStackEntryCount();
        click(a, CONTAINERS[front]);
        assertEquals(entries, a.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals(texts(a, front)[0], shown(a, front));
    }

    @Test
    public void nextStepsToTheNextFamily() {
        MainActivity a = startAfterNotice();
        // Waiting 1000 ms first puts the click outside both gates measured from lastClickTime.
        idle(1000);
        click(a, R.id.nextBtn);
        assertEquals("No. 2/80", label(a));
        oneBackShowing(a, 1);
    }

    @Test
    public void previousStepsToThePreviousFamily() {
        MainActivity a = startAfterNotice();
        // currentIndex is zero-based: 5 is family six, so previous lands on index 4, labelled No.
        // 5/80.
        a.currentIndex = 5;
        idle(1000);
        click(a, R.id.prevBtn);
        assertEquals("No. 5/80", label(a));
        oneBackShowing(a, 4);
    }

    @Test
    public void familiesWrapAtBothEnds() {
        MainActivity a = startAfterNotice();
        idle(1000);
        // Previous from index 0 wraps to index 79, labelled 80/80, and next from 79 wraps back to
        // index 0.
        click(a, R.id.prevBtn);
        assertEquals("No. 80/80", label(a));
        oneBackShowing(a, 79);
        idle(1000);
        click(a, R.id.nextBtn);
        assertEquals("No. 1/80", label(a));
        oneBackShowing(a, 0);
    }

    /** Runs the main looper until the clock reads millis after the last accepted click. */
    private static void idleUntilAfterLastClick(MainActivity a, long millis) {
        // The wait is lastClickTime + millis - now. For example, a last click at 5000 with the
        // clock at 5010 and millis 699 idles 689 ms, so the clock reads 5699.
        idle(a.lastClickTime + millis - SystemClock.elapsedRealtime());
    }

    @Test
    public void clicksInsideTheGatesAreIgnored() {
        MainActivity a = startAfterNotice();
        idle(1000);
        click(a, R.id.nextBtn);
        // After an accepted next, another next is dropped at 699 ms and accepted at 700 ms. After
        // that, a prev is dropped at 999 ms and accepted at 1000 ms.
        idleUntilAfterLastClick(a, 699);
        click(a, R.id.nextBtn);
        assertEquals("inside 700 ms", "No. 2/80", label(a));
        idleUntilAfterLastClick(a, 700);
        click(a, R.id.nextBtn);
        assertEquals("No. 3/80", label(a));
        idleUntilAfterLastClick(a, 999);
        click(a, R.id.prevBtn);
        assertEquals("inside 1000 ms", "No. 3/80", label(a));
        idleUntilAfterLastClick(a, 1000);
        click(a, R.id.prevBtn);
        assertEquals("No. 2/80", label(a));
    }

    @Test
    public void aTypedNumberJumpsAndClearsTheBox() {
        MainActivity a = startAfterNotice();
        EditText box = a.findViewById(R.id.number2);
        // Either button jumps to a typed one-based number instead of stepping, so 42 becomes index
        // 41, and the box is emptied afterwards.
        box.setText("42");
        idle(1000);
        click(a, R.id.nextBtn);
        assertEquals("No. 42/80", label(a));
        assertEquals("", box.getText().toString());
        oneBackShowing(a, 41);

        box.setText("7");
        idle(1000);
        click(a, R.id.prevBtn);
        assertEquals("No. 7/80", label(a));
        assertEquals("", box.getText().toString());
    }

    @Test
    public void aNumberOutside1To80Steps() {
        MainActivity a = startAfterNotice();
        EditText box = a.findViewById(R.id.number2);
        // 95 is above 80, so next only steps from index 0 to 1 and prev steps back to 0.
        box.setText("95");
        idle(1000);
        click(a, R.id.nextBtn);
        assertEquals("No. 2/80", label(a));
        idle(1000);
        click(a, R.id.prevBtn);
        assertEquals("No. 1/80", label(a));

        // 0 is below the range and spaces hold no number: both just step too.
        box.setText("0");
        idle(1000);
        click(a, R.id.nextBtn);
        assertEquals("No. 2/80", label(a));
        oneBackShowing(a, 1);
        box.setText("  ");
        idle(1000);
        click(a, R.id.prevBtn);
        assertEquals("No. 1/80", label(a));
    }

    @Test
    public void restoreFrontCardsPutsBackOnlyTheFlippedCards() {
        MainActivity a = startAfterNotice();
        int back = oneBackShowing(a, 0);
        // flipped is the card after the starting back and untouched the one after that.
        // restoreFrontCards must turn every card to its front, and assertSame proves the untouched
        // front keeps its fragment instance.
        int flipped = (back + 1) % 4;
        int untouched = (back + 2) % 4;
        click(a, CONTAINERS[flipped]);
        Fragment untouchedFront = a.getSupportFragmentManager().findFragmentById(CONTAINERS[untouched]);

        a.restoreFrontCards();
        idle(0);
        for (int card = 0; card < 4; card++) {
            assertTrue(frontShown(a)[card]);
            assertNull(shown(a, card));
        }
        assertSame(untouchedFront, a.getSupportFragmentManager().findFragmentById(CONTAINERS[untouched]));
    }

    @Test
    public void eachListenButtonPlaysItsOwnRecording() {
        MainActivity a = startAfterNotice();
        // Index 2 selects the family whose recordings sounds lists in card order. Every front is
        // flipped first, so all four cards show their backs before the buttons are clicked.
        a.currentIndex = 2;
        int[] buttons = {R.id.verb_listenBtn, R.id.noun_listenBtn, R.id.adjective_listenBtn, R.id.adverb_listenBtn};
        int[] sounds = {R.raw.use_used_to, R.raw.use_usage, R.raw.used_useful_useless, R.raw.usefully_uselessly};
        for (int card = 0; card < 4; card++) {
            if (frontShown(a)[card]) {
                click(a, CONTAINERS[card]);
            }
        }
        for (int card = 0; card < 4; card++) {
            String source = "android.resource://com.evnetix.wordclasses/" + sounds[card];
            // Registers the resource URI with a 100 ms duration and no preparation delay, so the
            // shadow player can load and start that source.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(source), new ShadowMediaPlayer.MediaInfo(100, 0));
            MediaPlayer before = a.mediaPlayer;
            click(a, buttons[card]);
            // Each click must end the previous player and leave a new one started on that card's
            // own recording.
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(before).getState());
            assertEquals(DataSource.toDataSource(source), shadowOf(a.mediaPlayer).getDataSource());
            assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(a.mediaPlayer).getState());
        }
    }

    @Test
    public void infoIconOpensInfo() {
        MainActivity a = startAfterNotice();
        click(a, R.id.info);
        assertEquals(Info.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void exitIconClosesTheTask() {
        MainActivity a = startAfterNotice();
        click(a, R.id.exitBtn);
        assertTrue(a.isFinishing());
    }

    @Test
    public void backClosesTheScreenWithoutUnwindingTheFlips() {
        MainActivity a = startAfterNotice();
        assertNotNull(a.getSupportFragmentManager().findFragmentById(CONTAINERS[oneBackShowing(a, 0)]));
        // Back finishes the activity, and the back stack still holds the one entry present after
        // start, so back does not pop card flips.
        a.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(a.isFinishing());
        assertEquals(1, a.getSupportFragmentManager().getBackStackEntryCount());
    }
}
