/*
 * Builds a three-step set in its constructor; turning off playTogether makes each child wait for
 * the one before it to end.
 */
package app.transition;

/**
 * The default transition: what disappears fades out, what stays moves and resizes, then what
 * appears fades in, one after another.
 */
public class AutoTransition extends TransitionSet {
    public AutoTransition() {
        playTogether = false;
        addTransition(new Fade(Fade.OUT));
        addTransition(new ChangeBounds());
        addTransition(new Fade(Fade.IN));
    }
}
