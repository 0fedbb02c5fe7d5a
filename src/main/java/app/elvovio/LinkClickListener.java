/*
 * Opens one of three destinations from the Info screen on click: type 0 starts Privacy, type 1
 * starts Agreement, and any other type sends a browsable VIEW intent for a fixed web address.
 */
package app.elvovio;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evnetix.wordclasses.Agreement;
import com.evnetix.wordclasses.Info;
import com.evnetix.wordclasses.Privacy;

public final class LinkClickListener implements View.OnClickListener {
    public final int type;
    public final Info info;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.info.startActivity(new Intent(this.info, Privacy.class));
                return;
            case 1:
                this.info.startActivity(new Intent(this.info, Agreement.class));
                return;
            default:
                break;
        }
        // The BROWSABLE category limits the resolved handler to apps that accept links opened from
        // outside, such as a browser.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse("http://www.publisher.example"));
        this.info.startActivity(intent);
    }

    public LinkClickListener(Info info, int type) {
        this.type = type;
        this.info = info;
    }
}
