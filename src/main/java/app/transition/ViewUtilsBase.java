/*
 * Sets a view's frame edge by edge and maps transition alpha onto plain alpha, so on this path a
 * fade also changes what getAlpha returns.
 */
package app.transition;

import android.view.View;

/**
 * Before Android 10 a view's transition alpha and frame setter are hidden: its alpha and its four
 * edges stand in for them.
 */
public class ViewUtilsBase {
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }

    public float getTransitionAlpha(View view) {
        return view.getAlpha();
    }

    public void setTransitionAlpha(View view, float alpha) {
        view.setAlpha(alpha);
    }
}
