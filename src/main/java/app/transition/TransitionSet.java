package app.transition;

import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewGroup;

import epicenter.EpicenterCallback;

import propagation.TransitionPropagation;

import valuesmaps.TransitionValuesMaps;

import java.util.ArrayList;

/**
 * Groups child transitions so they are configured, targeted, captured and run as one. Duration,
 * interpolator, propagation, epicenter callback and prepareStart are pushed to the existing
 * children, and changeFlags records which of these to apply again to children added later. start
 * attaches a TransitionSetListener to every child and sets childrenRemaining. It then either
 * starts all children together or, when playTogether is false, links each child to the one before
 * it through a TransitionSetAdvanceListener and starts only the first.
 */
public class TransitionSet extends Transition {

    public ArrayList<Transition> transitions = new ArrayList<>();
    public boolean playTogether = true;
    public boolean started = false;
    // Settings applied to the set that are passed on to added children:
    // 1 interpolator, 2 prepareStart, 4 epicenter callback, 8 propagation.
    public int changeFlags = 0;
    /**
     * Holds the number of children at the last start call.
     */
    public int childrenRemaining;

    @Override
    public final void addListener(TransitionListener listener) {
        super.addListener(listener);
    }

    @Override
    public final void addTarget(View target) {
        // The target goes to every current child and to the set's own list; children added later
        // do not receive it, because addTransition copies no targets.
        for (int i = 0; i < transitions.size(); ++i) {
            transitions.get(i).addTarget(target);
        }
        targets.add(target);
    }

    /**
     * The child is adopted through its parent field, then gets the set's duration if that duration
     * is not negative, plus each flagged setting, with prepareStart applied last. For example,
     * after setInterpolator and setPropagation changeFlags is 9, so a new child gets the
     * interpolator and propagation but no epicenter callback and no prepareStart.
     */
    public final void addTransition(Transition transition) {
        transitions.add(transition);
        transition.parent = this;
        if (duration >= 0) {
            transition.setDuration(duration);
        }
        if ((changeFlags & 1) != 0) {
            transition.setInterpolator(interpolator);
        }
        if ((changeFlags & 8) != 0) {
            transition.setPropagation(propagation);
        }
        if ((changeFlags & 4) != 0) {
            transition.setEpicenterCallback(epicenterCallback);
        }
        if ((changeFlags & 2) != 0) {
            transition.prepareStart();
        }
    }

    @Override
    public final Transition clone() {
        // The clone gets its own list, filled with each child's clone() and re-parented to the
        // clone.
        TransitionSet clone = (TransitionSet) super.clone();
        clone.transitions = new ArrayList<>();
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            Transition childClone = transitions.get(i)
                    .clone();
            clone.transitions.add(childClone);
            childClone.parent = clone;
        }
        return clone;
    }

    @Override
    public final void createAnimators(ViewGroup sceneRoot, TransitionValuesMaps startValues, TransitionValuesMaps endValues,
                         ArrayList<TransitionValues> startValuesList, ArrayList<TransitionValues> endValuesList) {
        // With a set delay of 100 ms, a child whose own delay is 50 gets 150 and a child with none
        // gets 100; in sequential mode only child 0 changes.
        long startDelay = this.startDelay;
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            Transition transition = transitions.get(i);
            // The set's start delay is added to the first child only, or to every child
            // when they play together.
            if (startDelay > 0 && (playTogether || i == 0)) {
                long childDelay = transition.startDelay;
                if (childDelay > 0) {
                    transition.setStartDelay(startDelay + childDelay);
                } else {
                    transition.setStartDelay(startDelay);
                }
            }
            transition.createAnimators(sceneRoot, startValues, endValues, startValuesList, endValuesList);
        }
    }

    @Override
    public final void removeTarget(View target) {
        for (int i = 0; i < transitions.size(); ++i) {
            transitions.get(i).removeTarget(target);
        }
        targets.remove(target);
    }

    @Override
    public final void start() {
        // An empty set calls notifyStart and end at once, since there are no children to wait on.
        if (transitions.isEmpty()) {
            notifyStart();
            end();
            return;
        }
        final TransitionSetListener listener = new TransitionSetListener(this);
        for (Transition child : transitions) {
            child.addListener(listener);
        }
        childrenRemaining = transitions.size();

        // In sequential mode each child from index 1 is linked to the previous child through an
        // advance listener with code 2, and only child 0 starts here.
        if (!playTogether) {
            for (int i = 1; i < transitions.size(); ++i) {
                Transition nextTransition = transitions.get(i);
                Transition prevTransition = transitions.get(i - 1);
                prevTransition.addListener(new TransitionSetAdvanceListener(this, 2, nextTransition));
            }
            Transition firstTransition = transitions.get(0);
            if (firstTransition != null) {
                firstTransition.start();
            }
        } else {
            for (Transition transition : transitions) {
                transition.start();
            }
        }
    }

    @Override
    public final void setDuration(long duration) {
        this.duration = duration;
        // The null check covers calls made before field initializers have run, such as from a
        // superclass constructor, when transitions is still null.
        if (duration >= 0 && transitions != null) {
            int numTransitions = transitions.size();
            for (int i = 0; i < numTransitions; ++i) {
                transitions.get(i).setDuration(duration);
            }
        }
    }

    @Override
    public final void setEpicenterCallback(EpicenterCallback epicenterCallback) {
        super.setEpicenterCallback(epicenterCallback);
        changeFlags |= 4;
        if (transitions != null) {
            for (int i = 0; i < transitions.size(); ++i) {
                transitions.get(i).setEpicenterCallback(epicenterCallback);
            }
        }
    }

    @Override
    public final void setInterpolator(TimeInterpolator interpolator) {
        changeFlags |= 1;
        if (transitions != null) {
            int numTransitions = transitions.size();
            for (int i = 0; i < numTransitions; ++i) {
                transitions.get(i).setInterpolator(interpolator);
            }
        }
        this.interpolator = interpolator;
    }

    @Override
    public final void prepareStart() {
        changeFlags |= 2;
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            transitions.get(i).prepareStart();
        }
    }

    @Override
    public final void setPropagation(TransitionPropagation propagation) {
        this.propagation = propagation;
        changeFlags |= 8;
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            transitions.get(i).setPropagation(propagation);
        }
    }

    @Override
    public final void setStartDelay(long startDelay) {
        // The delay is only stored here; children receive it in createAnimators.
        this.startDelay = startDelay;
    }

    @Override
    public final void removeListener(TransitionListener listener) {
        super.removeListener(listener);
    }

    @Override
    public final String toString(String indent) {
        String result = super.toString(indent);
        for (int i = 0; i < transitions.size(); ++i) {
            // Each child goes on its own line, indented two more spaces, so nested sets print as a
            // tree.
            result += "\n" + transitions.get(i).toString(indent + "  ");
        }
        return result;
    }

    public TransitionSet() {

    }

    @Override
    public final void capturePropagationValues(TransitionValues transitionValues) {
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            transitions.get(i).capturePropagationValues(transitionValues);
        }
    }

    @Override
    public final void captureStartValues(TransitionValues transitionValues) {
        View view = transitionValues.view;
        // A view the set rejects is skipped. Otherwise each child that also accepts the view
        // records its values and is added to targetedTransitions, and captureEndValues follows the
        // same rule.
        if (isValidTarget(view)) {
            for (Transition child : transitions) {
                if (child.isValidTarget(view)) {
                    child.captureStartValues(transitionValues);
                    transitionValues.targetedTransitions.add(child);
                }
            }
        }
    }

    @Override
    public final void captureEndValues(TransitionValues transitionValues) {
        View view = transitionValues.view;
        if (isValidTarget(view)) {
            for (Transition child : transitions) {
                if (child.isValidTarget(view)) {
                    child.captureEndValues(transitionValues);
                    transitionValues.targetedTransitions.add(child);
                }
            }
        }

    }

    @Override
    public final void pause(View sceneRoot) {
        // The set pauses itself before its children, and resume keeps the same order.
        super.pause(sceneRoot);
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            transitions.get(i).pause(sceneRoot);
        }
    }

    @Override
    public final void resume(ViewGroup sceneRoot) {
        super.resume(sceneRoot);
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            transitions.get(i).resume(sceneRoot);
        }
    }

}
