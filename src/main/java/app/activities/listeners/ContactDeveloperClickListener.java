/*
 * Opens an email draft to the developer address, using subject and body text that also come from
 * string resources, through a system chooser.
 */
package app.activities.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.ispeedvpn.master.R;
import com.ispeedvpn.master.activities.MenuActivity;

public class ContactDeveloperClickListener implements View.OnClickListener {
    public final MenuActivity activity;

    public ContactDeveloperClickListener(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        // ACTION_SENDTO with a bare mailto: URI offers only apps that handle mailto links; the
        // recipient goes in EXTRA_EMAIL as a one-element array.
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{activity.getString(R.string.dev_email)});
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.email_subject));
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.improve_us_body));
        // ActivityNotFoundException must be caught before Exception because it is a subclass of
        // it; the second catch turns any other Exception from startActivity into a generic toast
        // rather than letting it leave the click handler.
        try {
            activity.startActivity(Intent.createChooser(intent, "send mail"));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "No mail app found!!!", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(activity, "Unexpected Error!!!", Toast.LENGTH_SHORT).show();
        }
    }
}
