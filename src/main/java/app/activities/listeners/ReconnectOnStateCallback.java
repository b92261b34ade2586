/*
 * Restarts the connection with the currently selected country, but only when the reported state
 * equals db.CONNECTED; other states and errors do nothing. A ReconnectListener receives the
 * outcome and refreshes MainActivity.
 */
package app.activities.listeners;

import androidx.annotation.NonNull;

import c.b.j.Nd;
import c.b.n.a.c_2;
import c.b.n.d.r;
import c.b.n.n.db;

import com.ispeedvpn.master.activities.MainActivity;

public class ReconnectOnStateCallback implements c_2<db> {
    public final MainActivity activity;

    public ReconnectOnStateCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@NonNull db state) {
        if (state == db.CONNECTED) {
            activity.showMessage("Reconnecting to VPN with " + MainActivity.getSelectedCountry(activity));
            // Uses the same "m_ui" value that VpnConnectCallback passes to the SessionConfig
            // builder.
            Nd.b().d().a("m_ui", new ReconnectListener(this));
        }
    }

    @Override
    public void a(@NonNull r error) {
    }
}
