/*
 * Records each view's frame under the key BOUNDS before and after a change. For a view whose frame
 * differs, it returns a ValueAnimator that interpolates the rectangle and writes every step back
 * onto the view.
 */
package app.transition;

import android.animation.Animator;
import android.animation.RectEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

/**
 * Moves and resizes each laid-out view whose bounds changed, from its old bounds to its new ones.
 */
public class ChangeBounds extends Transition {
    public static final String BOUNDS = "changeBounds:bounds";

    private static void captureBounds(TransitionValues transitionValues) {
        View view = transitionValues.view;
        // A view not yet laid out gets no bounds entry, so createAnimator later finds null and
        // skips it.
        if (ViewCompat.isLaidOut(view)) {
            transitionValues.values.put(BOUNDS,
                    new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom()));
        }
    }

    @Override
    public void captureStartValues(TransitionValues transitionValues) {
        captureBounds(transitionValues);
    }

    @Override
    public void captureEndValues(TransitionValues transitionValues) {
        captureBounds(transitionValues);
    }

    @Override
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        if (startValues == null || endValues == null) {
            return null;
        }
        Rect start = (Rect) startValues.values.get(BOUNDS);
        Rect end = (Rect) endValues.values.get(BOUNDS);
        // Equal rectangles mean nothing moved, so no animator is made for that view.
        if (start == null || end == null || start.equals(end)) {
            return null;
        }
        final View view = endValues.view;
        // At pre-draw the view already sits at its new frame, so it is put back at the start
        // frame; without this, the first drawn frame would jump to the end.
        ViewUtils.setLeftTopRightBottom(view, start.left, start.top, start.right, start.bottom);
        // RectEvaluator interpolates each edge linearly: halfway from (0,0,10,10) to (0,0,40,40)
        // the view is at (0,0,25,25).
        ValueAnimator animator = ValueAnimator.ofObject(new RectEvaluator(), start, end);
        animator.addUpdateListener(animation -> {
            Rect bounds = (Rect) animation.getAnimatedValue();
            ViewUtils.setLeftTopRightBottom(view, bounds.left, bounds.top, bounds.right, bounds.bottom);
        });
        return animator;
    }
}
