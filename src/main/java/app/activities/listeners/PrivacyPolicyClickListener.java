/*
 * Opens the privacy policy link from string resources with ACTION_VIEW, letting the system pick
 * the handling app.
 */
package app.activities.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ispeedvpn.master.R;
import com.ispeedvpn.master.activities.MenuActivity;

public class PrivacyPolicyClickListener implements View.OnClickListener {
    public final MenuActivity activity;

    public PrivacyPolicyClickListener(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The resource string is parsed as-is, so it must be a complete URI with a scheme for a
        // viewer to match it.
        Uri uri = Uri.parse(activity.getResources().getString(R.string.privacy_policy_link));
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
