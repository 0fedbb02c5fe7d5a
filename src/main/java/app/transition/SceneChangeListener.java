/*
 * Hooked onto the root's view tree observer and attach state; whichever comes first, the pre-draw
 * or a detach, unhooks it. Only a pre-draw that finds the root still in PENDING_SCENES runs the
 * transition. The listener then listens to that transition so it can take it off the root's
 * running list when it ends.
 */
package app.transition;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

/**
 * Waits for the scene root's next draw after TransitionManager.beginDelayedTransition, then
 * captures the end values and plays the transition once; the transition is listed among the
 * root's running transitions until it ends.
 */
public final class SceneChangeListener implements View.OnAttachStateChangeListener,
        ViewTreeObserver.OnPreDrawListener, TransitionListener {
    public final ViewGroup sceneRoot;
    public final Transition transition;

    private void removeListeners() {
        sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
        sceneRoot.removeOnAttachStateChangeListener(this);
    }

    @Override
    public final boolean onPreDraw() {
        // Unhooked at once so a later frame cannot start the same transition a second time.
        removeListeners();
        // A root that is no longer pending, as after a detach, is drawn without a transition;
        // returning true lets this frame draw.
        if (!TransitionManager.PENDING_SCENES.remove(sceneRoot)) {
            return true;
        }
        ArrayList<Transition> runningTransitions = TransitionManager.getRunningTransitions().get(sceneRoot);
        if (runningTransitions == null) {
            runningTransitions = new ArrayList<>();
            TransitionManager.getRunningTransitions().put(sceneRoot, runningTransitions);
        }
        // Those paused when this transition captured its start values go on from where they were.
        for (Transition runningTransition : new ArrayList<>(runningTransitions)) {
            runningTransition.resume(sceneRoot);
        }
        runningTransitions.add(transition);
        transition.addListener(this);
        // End values are captured now, after layout has run but before anything is drawn, so they
        // hold the new state.
        transition.captureValues(sceneRoot, false);

        // Pairs each view's start and end values; a view only in one of them pairs with null.
        ArrayList<TransitionValues> startValuesList = new ArrayList<>();
        ArrayList<TransitionValues> endValuesList = new ArrayList<>();
        for (int i = 0; i < transition.startValues.viewValues.size(); ++i) {
            View view = transition.startValues.viewValues.keyAt(i);
            startValuesList.add(transition.startValues.viewValues.valueAt(i));
            endValuesList.add(transition.endValues.viewValues.get(view));
        }
        for (int i = 0; i < transition.endValues.viewValues.size(); ++i) {
            // The containsKey check keeps a view found in both captures from being paired twice.
            if (!transition.startValues.viewValues.containsKey(transition.endValues.viewValues.keyAt(i))) {
                startValuesList.add(null);
                endValuesList.add(transition.endValues.viewValues.valueAt(i));
            }
        }
        transition.createAnimators(sceneRoot, transition.startValues, transition.endValues,
                startValuesList, endValuesList);
        // createAnimators only fills the animators list; start applies the settings and runs them.
        transition.start();
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        removeListeners();
        // Detached before drawing, the root's pending change is dropped without running the
        // transition.
        TransitionManager.PENDING_SCENES.remove(sceneRoot);
    }

    @Override
    public final void onTransitionStart(Transition transition) {
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        // Unhooked first so this listener is not called again if the same transition is started
        // later.
        transition.removeListener(this);
        ArrayList<Transition> runningTransitions = TransitionManager.getRunningTransitions().get(sceneRoot);
        // When the root has no running list, there is nothing to take off.
        if (runningTransitions != null) {
            runningTransitions.remove(transition);
        }
    }

    public SceneChangeListener(ViewGroup sceneRoot, Transition transition) {
        this.sceneRoot = sceneRoot;
        this.transition = transition;
    }
}
