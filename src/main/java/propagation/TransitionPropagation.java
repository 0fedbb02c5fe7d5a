/*
 * Transition calls captureValues for each view the subclass captured something for. It then calls
 * getStartDelay for each animator it makes and uses that delay in place of the animator's own.
 */
package propagation;

import android.view.ViewGroup;

import app.transition.Transition;
import app.transition.TransitionValues;

/**
 * Handed in by a caller: staggers a transition's animators by giving each its start delay from
 * the values it captured.
 */
public abstract class TransitionPropagation {
    public abstract void captureValues(TransitionValues transitionValues);

    public abstract long getStartDelay(ViewGroup sceneRoot, Transition transition,
                                       TransitionValues startValues, TransitionValues endValues);
}
