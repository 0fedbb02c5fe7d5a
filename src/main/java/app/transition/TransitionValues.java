/*
 * Holds the values captured for one view during a transition as string-keyed entries, plus the
 * transitions that targeted that view. Equality and hashCode both depend on the view and the map.
 */
package app.transition;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;

public final class TransitionValues {
    public final View view;
    public final HashMap<String, Object> values = new HashMap<>();

    public final ArrayList<Transition> targetedTransitions = new ArrayList<>();

    @Override
    public final String toString() {
        String returnValue = "TransitionValues@" + Integer.toHexString(hashCode()) + ":\n";
        returnValue += "    view = " + view + "\n    values:";
        for (String s : values.keySet()) {
            returnValue += "    " + s + ": " + values.get(s) + "\n";
        }
        return returnValue;
    }

    public TransitionValues(View view) {
        this.view = view;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof TransitionValues) {
            TransitionValues that = (TransitionValues) other;
            // The view must be the same instance, and targetedTransitions is left out, so two
            // captures with equal values are equal whichever transitions targeted them.
            return view == that.view && values.equals(that.values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = view.hashCode();
        result = 31 * result + values.hashCode();
        return result;
    }
}
