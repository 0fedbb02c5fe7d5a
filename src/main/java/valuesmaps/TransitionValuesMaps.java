package valuesmaps;

import android.view.View;

import app.transition.TransitionValues;

import collection.SimpleMap;

/**
 * The values a transition captured, by view.
 */
public final class TransitionValuesMaps {
    public final SimpleMap<View, TransitionValues> viewValues = new SimpleMap<>();
}
