/*
 * Both captures store the view's visibility code. createAnimator compares the two and returns an
 * alpha animator only for the direction the mode names, so covering both directions takes one Fade
 * of each mode.
 */
package app.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fades in the views that appear (IN) or out the views that disappear (OUT), through the views'
 * transition alpha.
 */
public class Fade extends Transition {
    public static final int IN = 1;
    public static final int OUT = 2;
    public static final String VISIBILITY = "fade:visibility";

    public final int mode;

    public Fade(int mode) {
        this.mode = mode;
    }

    @Override
    public void captureStartValues(TransitionValues transitionValues) {
        transitionValues.values.put(VISIBILITY, transitionValues.view.getVisibility());
    }

    @Override
    public void captureEndValues(TransitionValues transitionValues) {
        transitionValues.values.put(VISIBILITY, transitionValues.view.getVisibility());
    }

    private static boolean isVisible(TransitionValues values) {
        // Null values, as for a view absent at one capture, count as not visible, and INVISIBLE
        // and GONE count the same.
        return values != null && Integer.valueOf(View.VISIBLE).equals(values.values.get(VISIBILITY));
    }

    @Override
    public Animator createAnimator(final ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        boolean wasVisible = isVisible(startValues);
        boolean isVisible = isVisible(endValues);
        if (mode == IN && !wasVisible && isVisible) {
            View view = endValues.view;
            // Hidden until its turn comes, when the set plays its children in order.
            ViewUtils.TRANSLATION_ALPHA.set(view, 0f);
            return ObjectAnimator.ofFloat(view, ViewUtils.TRANSLATION_ALPHA, 0f, 1f);
        }
        // Past this point the mode is OUT and the view went from visible to not visible or absent.
        if (mode != OUT || !wasVisible || isVisible) {
            return null;
        }
        final View view = startValues.view;
        // No end values means the view was not under the scene root at the end capture.
        final boolean removed = endValues == null;
        final int visibility = view.getVisibility();
        if (removed) {
            // A view removed with its parent goes with that parent's fade.
            if (view.getParent() != null) {
                return null;
            }
            // A detached view would not be drawn, so it is shown in the root's overlay for the
            // length of the fade.
            sceneRoot.getOverlay().add(view);
        } else {
            // A hidden view is made visible so the fade can be seen; its captured visibility is
            // put back when the animation ends.
            view.setVisibility(View.VISIBLE);
        }
        Animator animator = ObjectAnimator.ofFloat(view, ViewUtils.TRANSLATION_ALPHA, 1f, 0f);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Transition alpha is reset to 1 so the view shows normally if it is made visible
                // again later.
                ViewUtils.TRANSLATION_ALPHA.set(view, 1f);
                if (removed) {
                    sceneRoot.getOverlay().remove(view);
                } else {
                    view.setVisibility(visibility);
                }
            }
        });
        return animator;
    }
}
