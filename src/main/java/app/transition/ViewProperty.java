/*
 * Lets an ObjectAnimator drive either of two view values through a single class. get and set
 * switch on the code, and any code other than 5 goes to the clip bounds.
 */
package app.transition;

import android.graphics.Rect;
import android.util.Property;
import android.view.View;

/**
 * A property of a view, picked by its code: 5 the transition alpha, 6 the clip bounds.
 */
public final class ViewProperty<T> extends Property<View, T> {
    public final int type;

    @Override
    @SuppressWarnings("unchecked")
    public final T get(View view) {
        switch (this.type) {
            case 5:
                return (T) Float.valueOf(ViewUtils.IMPL.getTransitionAlpha(view));
            default:
                return (T) view.getClipBounds();
        }
    }

    @Override
    public final void set(View view, T value) {
        switch (this.type) {
            case 5:
                // Code 5 passes through ViewUtils.IMPL in both directions, so get returns what set
                // stored.
                ViewUtils.IMPL.setTransitionAlpha(view, (Float) value);
                return;
            default:
                view.setClipBounds((Rect) value);
        }
    }

    public ViewProperty(Class<T> valueType, String name, int type) {
        super(valueType, name);
        this.type = type;
    }
}
