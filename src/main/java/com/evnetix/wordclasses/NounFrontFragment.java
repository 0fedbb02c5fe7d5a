/*
 * Inflates the noun card's front layout; false for attachToRoot leaves adding the view to the
 * container to the fragment manager.
 */
package com.evnetix.wordclasses;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class NounFrontFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        return inflater.inflate(R.layout.fragment_noun_front, container, false);
    }
}
