/*
 * Closes the menu screen by finishing MenuActivity, so Back navigation returns to the activity
 * below it.
 */
package app.activities.listeners;

import android.view.View;

import com.ispeedvpn.master.activities.MenuActivity;

public class MenuCloseClickListener implements View.OnClickListener {
    public final MenuActivity activity;

    public MenuCloseClickListener(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
