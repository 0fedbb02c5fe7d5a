/*
 * Builds the back face of the adverb card: it inflates the layout, shows the string passed under
 * "adverbText" in the details view, and gives the listen button a ButtonClickListener built from
 * this fragment, code 3 and the host activity.
 */
package app.elvovio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evnetix.wordclasses.MainActivity;
import com.evnetix.wordclasses.R;

public class AdverbBackFragment extends Fragment {
    public String text;
    public TextView details;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.fragment_adverb_back, container, false);
        details = view.findViewById(R.id.adverb_details);

        Bundle args = getArguments();
        // Without arguments, text is not reassigned, so a new instance passes null to setText,
        // which a TextView shows as empty text.
        if (args != null) {
            text = args.getString("adverbText");
        }
        details.setText(text);

        // The cast throws ClassCastException unless getActivity() returns a MainActivity or null.
        MainActivity activity = (MainActivity)this.getActivity();
        ImageView listenBtn = view.findViewById(R.id.adverb_listenBtn);

        listenBtn.setOnClickListener(new ButtonClickListener(this, 3, activity));

        return view;
    }
}
