/*
 * Chooses a view-property helper by platform level once, at class load: Android Q and later get
 * ViewUtilsApi29, and older versions get ViewUtilsBase. setLeftTopRightBottom passes its arguments
 * to that helper.
 */
package app.transition;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class ViewUtils {
    public static final ViewProperty TRANSLATION_ALPHA =
            new ViewProperty(Float.class, "translationAlpha", 5);

    static {
        new ViewProperty(Rect.class, "clipBounds", 6);
    }

    public static final ViewUtilsBase IMPL =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    ? new ViewUtilsApi29()
                    : new ViewUtilsBase();

    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        IMPL.setLeftTopRightBottom(view, left, top, right, bottom);
    }

}
