/*
 * Checks transitions under Robolectric, advancing the main looper's clock by hand so animators and
 * frames step in known increments. Most tests build transitions and sets directly, then compare
 * recorded listener events or fields. One drives a whole delayed transition on a real view tree to
 * its end and checks every view's final state.
 */
package app.transition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import androidx.collection.SimpleArrayMap;

import propagation.TransitionPropagation;

@RunWith(RobolectricTestRunner.class)
public class TransitionTest {
    private static void idle(long millis) {
        // Moves the main looper's clock forward by millis and runs everything due by then,
        // animator frames included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static View child(FrameLayout root, int size) {
        View view = new View(root.getContext());
        // In a FrameLayout every child sits at the top left, so its bounds change only through its
        // size.
        root.addView(view, new FrameLayout.LayoutParams(size, size));
        return view;
    }

    /** Records the start and end of each transition it is added to, as "start name" or "end name". */
    private static TransitionListener recorder(final List<String> events, final String name) {
        return new TransitionListener() {
            @Override
            public void onTransitionStart(Transition transition) {
                events.add("start " + name);
            }

            @Override
            public void onTransitionEnd(Transition transition) {
                events.add("end " + name);
            }
        };
    }

    /** A transition that plays one 100 ms animator of its own. */
    private static Fade timed() {
        // The animator goes straight into animators, so start runs it without any capture or
        // createAnimator; the mode plays no part.
        Fade fade = new Fade(Fade.IN);
        fade.animators.add(ValueAnimator.ofFloat(0f, 1f).setDuration(100));
        return fade;
    }

    @Test
    public void beginDelayedTransitionAnimatesTheChangesOnTheNextDraw() {
        // Frames come as the clock advances, so the run can be watched between them.
        ShadowChoreographer.setPaused(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        // Four 10-pixel squares, one per kind of change: resized, made visible, hidden and
        // removed.
        View moved = child(root, 10);
        View shown = child(root, 10);
        shown.setVisibility(View.GONE);
        View hidden = child(root, 10);
        View removed = child(root, 10);
        // Lets a frame lay out the root, so ChangeBounds finds the children laid out at the start
        // capture.
        idle(100);

        // Held here, since the manager holds its map weakly and a collection would empty it.
        SimpleArrayMap<ViewGroup, ArrayList<Transition>> runningTransitions = TransitionManager.getRunningTransitions();
        // A null transition is expected to give an AutoTransition, as the check on running below
        // confirms.
        TransitionManager.beginDelayedTransition(root, null);
        // Beginning twice before the draw must leave the root pending only once.
        TransitionManager.beginDelayedTransition(root, null);
        assertEquals(1, Collections.frequency(TransitionManager.PENDING_SCENES, root));
        moved.setLayoutParams(new FrameLayout.LayoutParams(40, 40));
        shown.setVisibility(View.VISIBLE);
        hidden.setVisibility(View.GONE);
        root.removeView(removed);
        // The next draw runs onPreDraw, which captures the end values and starts the transition.
        idle(20);

        assertFalse(TransitionManager.PENDING_SCENES.contains(root));
        ArrayList<Transition> running = runningTransitions.get(root);
        assertEquals(1, running.size());
        assertTrue(running.get(0) instanceof AutoTransition);
        // Fade IN set the shown view to zero alpha when its animator was made, and it stays there
        // until the last step reaches it.
        assertEquals(0f, shown.getTransitionAlpha(), 0f);
        // Fade OUT made the hidden view visible again for its fade; GONE is restored when the fade
        // ends.
        assertEquals(View.VISIBLE, hidden.getVisibility());
        assertNotNull("shown in the root's overlay", removed.getParent());
        boolean fading = false;
        boolean moving = false;
        // Steps through frames of 16 ms, at most 200, until the transition leaves the running
        // list. Each frame looks for an in-between state, such as a width between 10 and 40 while
        // ChangeBounds runs.
        for (int frame = 0; frame < 200 && !running.isEmpty(); frame++) {
            idle(16);
            // Both views fade out in the same first step, so some frame sees both below full
            // alpha.
            fading |= hidden.getTransitionAlpha() < 1f && removed.getTransitionAlpha() < 1f;
            moving |= moved.getWidth() > 10 && moved.getWidth() < 40;
        }
        assertTrue(fading && moving);
        assertTrue(running.isEmpty());
        // Everything is at its end state: full size and alpha, the hidden view GONE again, and the
        // removed view out of the overlay.
        assertEquals(40, moved.getWidth());
        assertEquals(1f, shown.getTransitionAlpha(), 0f);
        assertEquals(1f, hidden.getTransitionAlpha(), 0f);
        assertEquals(View.GONE, hidden.getVisibility());
        assertNull(removed.getParent());

        // A root never attached or laid out is expected to stay out of PENDING_SCENES.
        FrameLayout notLaidOut = new FrameLayout(activity);
        TransitionManager.beginDelayedTransition(notLaidOut, new Fade(Fade.IN));
        assertFalse(TransitionManager.PENDING_SCENES.contains(notLaidOut));
    }

    @Test
    public void setPlaysItsChildrenTogetherOrInOrder() {
        // Runs the same scenario twice, once with the children together and once in order.
        for (boolean together : new boolean[]{true, false}) {
            List<String> events = new ArrayList<>();
            TransitionSet set = new TransitionSet();
            set.playTogether = together;
            Fade first = timed();
            Fade second = timed();
            set.addTransition(first);
            set.addTransition(second);
            set.addListener(recorder(events, "set"));
            first.addListener(recorder(events, "first"));
            second.addListener(recorder(events, "second"));

            set.start();
            // One second is far past the two 100 ms animators in either order.
            idle(1000);

            // Together, the second child starts before the first ends; in order, it starts only
            // after. The set's start follows the first child's, since it is raised from that
            // child's listener list after the test's recorder.
            assertEquals(together
                    ? List.of("start first", "start set", "start second", "end first", "end second", "end set")
                    : List.of("start first", "start set", "end first", "start second", "end second", "end set"),
                    events);
        }
    }

    @Test
    public void setPausesAndResumesEveryChild() {
        TransitionSet set = new TransitionSet();
        Fade first = timed();
        Fade second = timed();
        set.addTransition(first);
        set.addTransition(second);
        set.start();
        // The looper is not idled, so no frame has run and the animators are paused before they
        // advance.
        set.pause(null);
        assertTrue(first.animators.get(0).isPaused() && second.animators.get(0).isPaused());
        set.resume(null);
        assertFalse(first.animators.get(0).isPaused() || second.animators.get(0).isPaused());
    }

    @Test
    public void setPassesItsSettingsToChildrenAddedLater() {
        TransitionSet set = new TransitionSet();
        TimeInterpolator interpolator = new LinearInterpolator();
        TransitionPropagation propagation = new TransitionPropagation() {
            @Override
            public void captureValues(TransitionValues transitionValues) {
            }

            @Override
            public long getStartDelay(ViewGroup sceneRoot, Transition transition,
                                      TransitionValues startValues, TransitionValues endValues) {
                return 0;
            }
        };
        set.setDuration(250);
        set.setInterpolator(interpolator);
        set.setPropagation(propagation);
        // Called before the child is added, yet it must still reach the child as setupStartValues.
        set.prepareStart();
        Fade child = new Fade(Fade.IN);
        set.addTransition(child);
        assertEquals(250, child.duration);
        assertSame(interpolator, child.interpolator);
        assertSame(propagation, child.propagation);
        assertTrue(child.setupStartValues);
        assertSame(set, child.parent);

        // After the duration is reset to -1, a new child is expected to keep the default -1.
        set.setDuration(-1);
        Fade unchanged = new Fade(Fade.IN);
        set.addTransition(unchanged);
        assertEquals(-1, unchanged.duration);
    }

    @Test
    public void setCloneCopiesItsChildren() {
        TransitionSet set = new AutoTransition();
        // Each child must be a fresh copy whose parent is the cloned set, while the original
        // children keep the original set.
        TransitionSet clone = (TransitionSet) set.clone();
        assertEquals(3, clone.transitions.size());
        for (int i = 0; i < 3; i++) {
            assertNotSame(set.transitions.get(i), clone.transitions.get(i));
            assertSame(clone, clone.transitions.get(i).parent);
            assertSame(set, set.transitions.get(i).parent);
        }
        assertFalse(clone.playTogether);
    }

    @Test
    public void emptySetStillReportsStartAndEnd() {
        List<String> events = new ArrayList<>();
        TransitionSet set = new TransitionSet();
        set.addListener(recorder(events, "set"));
        // With no children the set has nothing to wait on, yet its listeners still get start
        // followed by end.
        set.start();
        assertEquals(List.of("start set", "end set"), events);
    }

    @Test
    public void setHandsValuesOnlyToTheChildrenThatAcceptTheView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        View other = new View(activity);
        TransitionSet set = new TransitionSet();
        Fade all = new Fade(Fade.IN);
        ChangeBounds onlyOther = new ChangeBounds();
        // onlyOther targets a different view, so it must not capture the view under test.
        onlyOther.addTarget(other);
        set.addTransition(all);
        set.addTransition(onlyOther);

        TransitionValues values = new TransitionValues(view);
        set.captureStartValues(values);
        // Only the Fade accepts view, so it alone is listed and only its visibility key is stored.
        assertEquals(List.of(all), values.targetedTransitions);
        assertEquals(View.VISIBLE, values.values.get(Fade.VISIBILITY));

        // Targeting the set itself at other excludes view for every child.
        set.addTarget(other);
        TransitionValues untargeted = new TransitionValues(view);
        set.captureEndValues(untargeted);
        assertTrue(untargeted.targetedTransitions.isEmpty());
    }

    @Test
    public void transitionValuesEqualityHashAndText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        TransitionValues a = new TransitionValues(view);
        TransitionValues b = new TransitionValues(view);
        a.values.put("alpha", 1f);
        b.values.put("alpha", 1f);
        // Equality compares the view and the values map, so two captures of one view with equal
        // values match.
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, new TransitionValues(new View(activity)));
        b.values.put("alpha", 0f);
        assertNotEquals(a, b);

        // The text gives the class name and hex hash, then the view and each value on its own
        // indented line.
        assertEquals("TransitionValues@" + Integer.toHexString(a.hashCode()) + ":\n    view = " + view
                + "\n    values:    alpha: 1.0\n", a.toString());
    }

    @Test
    public void viewUtilsMovesBoundsAndTransitionAlpha() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        // The frame runs from 1,2 to 30,40, so the view ends 29 wide and 38 tall.
        ViewUtils.setLeftTopRightBottom(view, 1, 2, 30, 40);
        assertEquals(1, view.getLeft());
        assertEquals(2, view.getTop());
        assertEquals(30, view.getRight());
        assertEquals(40, view.getBottom());

        ViewUtils.TRANSLATION_ALPHA.set(view, 0.25f);
        assertEquals(0.25f, (Float) ViewUtils.TRANSLATION_ALPHA.get(view), 0f);
        assertEquals(0.25f, view.getTransitionAlpha(), 0f);
        // Plain alpha stays 1, which holds only where transition alpha is kept separate from it.
        assertEquals(1f, view.getAlpha(), 0f);
    }
}
