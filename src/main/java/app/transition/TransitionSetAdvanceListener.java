/*
 * Holds the following child in next, so a chain of these listeners carries the run from one child
 * to the next without the set stepping in.
 */
package app.transition;

/**
 * Added to a child of a set that plays in order; type 2 starts the next child when this one ends.
 */
public final class TransitionSetAdvanceListener implements TransitionListener {
    public final TransitionSet set;
    public final int type;
    public final Transition next;

    @Override
    public final void onTransitionStart(Transition transition) {
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        switch (this.type) {
            case 2:
                // Removed before next is started, so a later run of the same child does not start
                // next again.
                transition.removeListener(this);
                this.next.start();
                return;
            default:
        }
    }

    public TransitionSetAdvanceListener(TransitionSet set, int type, Transition next) {
        this.set = set;
        this.type = type;
        this.next = next;
    }
}
