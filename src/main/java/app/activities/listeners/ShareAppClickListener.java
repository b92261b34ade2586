/*
 * Shares a plain-text message through a system chooser. The message holds the app name and a Play
 * Store link.
 */
package app.activities.listeners;

import android.content.Intent;
import android.view.View;

import com.ispeedvpn.master.R;
import com.ispeedvpn.master.activities.MenuActivity;

public class ShareAppClickListener implements View.OnClickListener {
    public final MenuActivity activity;

    public ShareAppClickListener(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The newlines set the app name apart from the link below it.
        String header = "\n" + activity.getResources().getString(R.string.app_name) + "\n\n";
        // The link uses the running package name, so for a package a.b it ends in details?id=a.b
        // and follows the installed application ID.
        String download_msg = "https://play.google.com/store/apps/details?id=" + activity.getApplication().getPackageName();
        intent.putExtra(Intent.EXTRA_TEXT, header + download_msg);
        activity.startActivity(Intent.createChooser(intent, "choose one"));
    }
}
