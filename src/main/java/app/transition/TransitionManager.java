/*
 * Starts delayed transitions on a view hierarchy. beginDelayedTransition registers a scene root,
 * clones the given or default transition, pauses transitions already running on that root,
 * captures values, and attaches a SceneChangeListener for attach-state and pre-draw events.
 * Running transitions are kept per thread in a map held through a weak reference, while pending
 * roots sit in one static list.
 */
package app.transition;

import android.view.ViewGroup;

import androidx.collection.SimpleArrayMap;
import androidx.core.view.ViewCompat;

import com.evnetix.wordclasses.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class TransitionManager {
    public static final ThreadLocal<WeakReference<SimpleArrayMap<ViewGroup, ArrayList<Transition>>>> RUNNING_TRANSITIONS = new ThreadLocal<>();
    public static final ArrayList<ViewGroup> PENDING_SCENES = new ArrayList<>();
    public static final AutoTransition DEFAULT_TRANSITION = new AutoTransition();

    /**
     * The map is created again when this thread has none or the collector has cleared the weak
     * reference, so callers always get a non-null map, but earlier entries can be gone.
     */
    public static SimpleArrayMap<ViewGroup, ArrayList<Transition>> getRunningTransitions() {
        SimpleArrayMap<ViewGroup, ArrayList<Transition>> runningTransitions = null;
        WeakReference<SimpleArrayMap<ViewGroup, ArrayList<Transition>>> runningTransitionsWeak =
                RUNNING_TRANSITIONS.get();
        if (runningTransitionsWeak != null) {
            runningTransitions = runningTransitionsWeak.get();
        }

        if (runningTransitions == null) {
            runningTransitions = new SimpleArrayMap<>();
            RUNNING_TRANSITIONS.set(new WeakReference<>(runningTransitions));
        }
        return runningTransitions;
    }

    public static void beginDelayedTransition(final ViewGroup sceneRoot, Transition transition) {
        // A root that is already pending, or not yet laid out, is ignored, so a root gets no
        // second transition while it stays in the pending list.
        if (!PENDING_SCENES.contains(sceneRoot) && ViewCompat.isLaidOut(sceneRoot)) {
            PENDING_SCENES.add(sceneRoot);
            if (transition == null) {
                transition = DEFAULT_TRANSITION;
            }
            final Transition transitionClone = transition.clone();
            sceneChange(sceneRoot, transitionClone);
            sceneRoot.setTag(R.id.transition_current_scene, null);
            if (transitionClone != null) {
                SceneChangeListener sceneChangeListener = new SceneChangeListener(sceneRoot, transitionClone);
                sceneRoot.addOnAttachStateChangeListener(sceneChangeListener);
                sceneRoot.getViewTreeObserver().addOnPreDrawListener(sceneChangeListener);
            }
        }
    }

    private static void sceneChange(ViewGroup sceneRoot, Transition transition) {
        ArrayList<Transition> runningTransitions = getRunningTransitions().getOrDefault(sceneRoot, null);
        if (runningTransitions != null && runningTransitions.size() > 0) {
            for (Transition runningTransition : runningTransitions) {
                runningTransition.pause(sceneRoot);
            }
        }
        if (transition != null) {
            transition.captureValues(sceneRoot, true);
        }

    }
}
