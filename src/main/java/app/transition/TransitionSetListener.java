/*
 * Shares the set's started flag and childrenRemaining counter across all children, turning many
 * child events into one start and one end for the set.
 */
package app.transition;

/**
 * Added to every child of a running set: the set starts with its first child and ends after its
 * last one.
 */
public final class TransitionSetListener implements TransitionListener {
    public final TransitionSet set;

    @Override
    public final void onTransitionStart(Transition transition) {
        // Only the first child to start raises the set's start; the rest find started already
        // true.
        if (!set.started) {
            set.started = true;
            set.notifyStart();
        }
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        transition.removeListener(this);
        // With two children, the first end leaves 1 and the second leaves 0, which ends the set.
        if (--set.childrenRemaining == 0) {
            set.started = false;
            set.end();
        }
    }

    public TransitionSetListener(TransitionSet set) {
        this.set = set;
    }
}
