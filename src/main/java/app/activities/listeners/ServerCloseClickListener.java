/*
 * Closes the server list by finishing ServerActivity, which returns control to MainActivity, since
 * MainActivity started it with request code 3000.
 */
package app.activities.listeners;

import android.view.View;

import com.ispeedvpn.master.activities.ServerActivity;

public class ServerCloseClickListener implements View.OnClickListener {
    public final ServerActivity activity;

    public ServerCloseClickListener(ServerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
