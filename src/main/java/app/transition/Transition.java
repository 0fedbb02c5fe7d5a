/*
 * A transition runs in three stages. captureValues is called with start true before a change and
 * false after it; createAnimators asks the subclass for one animator per view pair; start runs
 * those animators and reports start and end to the listeners. The settings fields are applied to
 * each animator as it starts. animatorsRemaining counts down as the animators end, so end fires
 * once, after the last. Subclasses supply only the two capture methods and createAnimator.
 */
package app.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewGroup;

import epicenter.EpicenterCallback;

import propagation.TransitionPropagation;

import valuesmaps.TransitionValuesMaps;

import java.util.ArrayList;

/**
 * Captures property values of the views under a scene root before and after a change, and
 * animates each view a subclass makes an animator for from its start values to its end values.
 */
public abstract class Transition implements Cloneable {

    // A negative duration or start delay leaves the animators' own values in place.
    public long duration = -1;
    public long startDelay = -1;
    /**
     * Null keeps each animator's own interpolator.
     */
    public TimeInterpolator interpolator;
    /**
     * When set, it adds values at capture and gives each new animator its start delay.
     */
    public TransitionPropagation propagation;
    public EpicenterCallback epicenterCallback;
    /**
     * Set by the containing TransitionSet, as the tests check; null for a transition on its own.
     */
    public TransitionSet parent;
    // An empty list targets every view under the scene root.
    public ArrayList<View> targets = new ArrayList<>();
    /**
     * Copied before each notification loop, so a listener may remove itself while it is being
     * called.
     */
    public ArrayList<TransitionListener> listeners = new ArrayList<>();
    public TransitionValuesMaps startValues = new TransitionValuesMaps();
    public TransitionValuesMaps endValues = new TransitionValuesMaps();
    // Made by createAnimators and run by start().
    public ArrayList<Animator> animators = new ArrayList<>();
    /**
     * How many started animators have not ended yet; at 0 the list is cleared and end is called.
     */
    public int animatorsRemaining;
    // Set by prepareStart: each animator takes its start values as start() runs, before its delay.
    public boolean setupStartValues = false;

    public abstract void captureStartValues(TransitionValues transitionValues);

    public abstract void captureEndValues(TransitionValues transitionValues);

    /**
     * The animator for one view from its start values to its end values; null when this transition
     * does not animate that change. A transition that only holds others (a set) makes none.
     */
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        return null;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setStartDelay(long startDelay) {
        this.startDelay = startDelay;
    }

    public void setInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setPropagation(TransitionPropagation propagation) {
        this.propagation = propagation;
    }

    public void setEpicenterCallback(EpicenterCallback epicenterCallback) {
        this.epicenterCallback = epicenterCallback;
    }

    public void prepareStart() {
        setupStartValues = true;
    }

    public void addListener(TransitionListener listener) {
        listeners.add(listener);
    }

    public void removeListener(TransitionListener listener) {
        listeners.remove(listener);
    }

    public void addTarget(View target) {
        targets.add(target);
    }

    public void removeTarget(View target) {
        targets.remove(target);
    }

    public boolean isValidTarget(View view) {
        // After addTarget(b), view a is skipped and b alone is captured and animated.
        return targets.isEmpty() || targets.contains(view);
    }

    /**
     * Captures the scene root and every view under it that this transition targets into the start
     * or the end values, replacing what an earlier capture of the same kind held.
     */
    public void captureValues(ViewGroup sceneRoot, boolean start) {
        (start ? startValues : endValues).viewValues.clear();
        captureHierarchy(sceneRoot, start);
    }

    /**
     * Walks depth first from the scene root, the root included. A group that is not targeted is
     * still descended into, so its children can be captured.
     */
    private void captureHierarchy(View view, boolean start) {
        if (isValidTarget(view)) {
            TransitionValues values = new TransitionValues(view);
            if (start) {
                captureStartValues(values);
            } else {
                captureEndValues(values);
            }
            capturePropagationValues(values);
            (start ? startValues : endValues).viewValues.put(view, values);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); ++i) {
                captureHierarchy(group.getChildAt(i), start);
            }
        }
    }

    public void capturePropagationValues(TransitionValues transitionValues) {
        // An empty map means the subclass captured nothing for this view, so the propagation is
        // not asked to add values.
        if (propagation != null && !transitionValues.values.isEmpty()) {
            propagation.captureValues(transitionValues);
        }
    }

    /**
     * Entry i of the two lists is one view's start and end values, either of them null when the
     * view was not there; each pair whose view this transition targets gets the subclass's
     * animator. The maps hold the same values by view.
     */
    public void createAnimators(ViewGroup sceneRoot, TransitionValuesMaps startValues, TransitionValuesMaps endValues,
                                ArrayList<TransitionValues> startValuesList, ArrayList<TransitionValues> endValuesList) {
        for (int i = 0; i < startValuesList.size(); ++i) {
            TransitionValues start = startValuesList.get(i);
            TransitionValues end = endValuesList.get(i);
            // Callers must not pass an entry with both sides null, or this line throws
            // NullPointerException.
            View view = start != null ? start.view : end.view;
            if (isValidTarget(view)) {
                Animator animator = createAnimator(sceneRoot, start, end);
                if (animator != null) {
                    if (propagation != null) {
                        // The propagation's delay replaces any delay the subclass set on the
                        // animator; start later adds startDelay on top.
                        animator.setStartDelay(propagation.getStartDelay(sceneRoot, this, start, end));
                    }
                    animators.add(animator);
                }
            }
        }
    }

    /**
     * Runs the animators with this transition's duration, delay and interpolator, and ends once
     * the last of them has ended; with none it ends at once.
     */
    public void start() {
        notifyStart();
        // Set from the list size before any animator starts, so each end listener counts down from
        // the full number.
        animatorsRemaining = animators.size();
        // A transition with no animators still reports start and end, so listeners that count
        // children down, such as a set's, still see it finish.
        if (animatorsRemaining == 0) {
            end();
            return;
        }
        // Iterates a copy, since an end listener clears the animators list when the last one ends.
        for (Animator animator : new ArrayList<>(animators)) {
            if (duration >= 0) {
                animator.setDuration(duration);
            }
            if (startDelay >= 0) {
                // Added to any delay already on the animator: 30 ms from the propagation plus a
                // startDelay of 100 gives 130 ms.
                animator.setStartDelay(startDelay + animator.getStartDelay());
            }
            if (interpolator != null) {
                animator.setInterpolator(interpolator);
            }
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The listener removes itself so the animator, if started again, does not
                    // count down a second time.
                    animation.removeListener(this);
                    if (--animatorsRemaining == 0) {
                        animators.clear();
                        end();
                    }
                }
            });
            if (setupStartValues) {
                animator.setupStartValues();
            }
            animator.start();
        }
    }

    public void notifyStart() {
        for (TransitionListener listener : new ArrayList<>(listeners)) {
            listener.onTransitionStart(this);
        }
    }

    public void end() {
        for (TransitionListener listener : new ArrayList<>(listeners)) {
            listener.onTransitionEnd(this);
        }
    }

    /**
     * Pauses every animator made so far; SceneChangeListener resumes them when the next transition
     * on the same root is about to run.
     */
    public void pause(View sceneRoot) {
        for (Animator animator : animators) {
            animator.pause();
        }
    }

    public void resume(ViewGroup sceneRoot) {
        for (Animator animator : animators) {
            animator.resume();
        }
    }

    /**
     * The copy shares no list or captured values with this transition, so running it leaves this
     * one as it was.
     */
    @Override
    public Transition clone() {
        try {
            Transition clone = (Transition) super.clone();
            // Duration, delay, interpolator, propagation and parent come over unchanged from
            // super.clone. The listener objects themselves are shared, but held in a new list.
            clone.targets = new ArrayList<>(targets);
            clone.listeners = new ArrayList<>(listeners);
            clone.startValues = new TransitionValuesMaps();
            clone.endValues = new TransitionValuesMaps();
            clone.animators = new ArrayList<>();
            return clone;
        } catch (CloneNotSupportedException e) {
            // Cannot happen, since Transition implements Cloneable; the AssertionError marks the
            // case as impossible.
            throw new AssertionError(e);
        }
    }

    public String toString(String indent) {
        // A one-line debug description: class, hex identity hash, then only the settings that
        // differ from their defaults, as in "Fade@<hash>: dur(300) dly(50) ".
        String result = indent + getClass().getSimpleName() + "@" + Integer.toHexString(hashCode()) + ": ";
        if (duration != -1) {
            result += "dur(" + duration + ") ";
        }
        if (startDelay != -1) {
            result += "dly(" + startDelay + ") ";
        }
        if (interpolator != null) {
            result += "interp(" + interpolator + ") ";
        }
        if (!targets.isEmpty()) {
            result += "tgts(" + targets + ")";
        }
        return result;
    }
}
