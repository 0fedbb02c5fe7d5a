/*
 * Transition stores this in epicenterCallback; onGetEpicenter receives the asking transition and
 * returns a rectangle.
 */
package epicenter;

import android.graphics.Rect;

import app.transition.Transition;

/**
 * Handed in by a caller: tells a transition the area its change starts from.
 */
public abstract class EpicenterCallback {
    public abstract Rect onGetEpicenter(Transition transition);
}
