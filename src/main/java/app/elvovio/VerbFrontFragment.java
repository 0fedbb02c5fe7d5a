/*
 * Inflates the front face of the verb card from its layout, with no arguments, text or listeners.
 */
package app.elvovio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.evnetix.wordclasses.R;

public class VerbFrontFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        return inflater.inflate(R.layout.fragment_verb_front, container, false);
    }
}
