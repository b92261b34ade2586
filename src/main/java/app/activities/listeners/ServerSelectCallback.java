/*
 * Opens the server list only when the boolean it receives is true, showing a login prompt
 * otherwise; errors are ignored.
 */
package app.activities.listeners;

import android.content.Intent;

import androidx.annotation.NonNull;

import c.b.n.a.c_2;
import c.b.n.d.r;

import com.ispeedvpn.master.activities.MainActivity;
import com.ispeedvpn.master.activities.ServerActivity;

public class ServerSelectCallback implements c_2<Boolean> {
    public final MainActivity activity;

    public ServerSelectCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@NonNull Boolean loggedIn) {
        // Auto-unboxing would throw on null, which the @NonNull annotation marks as not expected.
        if (loggedIn) {
            // Request code 3000 lets MainActivity tell this result apart in onActivityResult.
            activity.startActivityForResult(new Intent(activity, ServerActivity.class), 3000);
        } else {
            activity.showMessage("Login please");
        }
    }

    @Override
    public void a(@NonNull r error) {
    }
}
