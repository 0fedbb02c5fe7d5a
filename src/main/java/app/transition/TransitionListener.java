/*
 * Callbacks a transition gives from notifyStart and end; sets and the scene listener implement it.
 */
package app.transition;

public interface TransitionListener {
    void onTransitionStart(Transition transition);

    void onTransitionEnd(Transition transition);
}
