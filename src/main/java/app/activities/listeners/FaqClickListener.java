/*
 * Opens the Faq screen from the menu with an explicit intent that carries no extras; MenuActivity
 * is not finished, so Back returns to it.
 */
package app.activities.listeners;

import android.content.Intent;
import android.view.View;

import com.ispeedvpn.master.activities.Faq;
import com.ispeedvpn.master.activities.MenuActivity;

public class FaqClickListener implements View.OnClickListener {
    public final MenuActivity activity;

    public FaqClickListener(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, Faq.class));
    }
}
