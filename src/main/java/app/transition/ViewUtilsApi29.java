/*
 * Overrides all three base methods with the View calls that Android 10 made public. The frame is
 * set in one call, and transition alpha stays separate from the view's own alpha.
 */
package app.transition;

import android.view.View;

/**
 * Android 10 and above: the view's own transition alpha and frame setter.
 */
public class ViewUtilsApi29 extends ViewUtilsBase {
    @Override
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    @Override
    public float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    @Override
    public void setTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }
}
