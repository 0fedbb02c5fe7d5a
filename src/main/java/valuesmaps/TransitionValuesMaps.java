/*
 * Transition keeps one of these for the start capture and one for the end, with at most one entry
 * per view.
 */
package valuesmaps;

import android.view.View;

import androidx.collection.SimpleArrayMap;

import app.transition.TransitionValues;

/**
 * The values a transition captured, by view.
 */
public final class TransitionValuesMaps {
    public final SimpleArrayMap<View, TransitionValues> viewValues = new SimpleArrayMap<>();
}
