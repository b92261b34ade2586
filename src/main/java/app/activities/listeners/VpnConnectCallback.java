/*
 * Starts a session when the boolean it receives is true; false and errors do nothing.
 */
package app.activities.listeners;

import androidx.annotation.NonNull;

import c.b.j.Nd;
import c.b.n.a.c_2;
import c.b.n.d.r;

import com.anchorfree.sdk.SessionConfig;
import com.ispeedvpn.master.activities.MainActivity;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class VpnConnectCallback implements c_2<Boolean> {
    public final MainActivity activity;

    public VpnConnectCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@NonNull Boolean loggedIn) {
        if (loggedIn) {
            // Three transport names are listed; "hydra" is also passed separately to the builder's
            // d().
            ArrayList<String> transports = new ArrayList<>();
            transports.add("hydra");
            transports.add("openvpn_tcp");
            transports.add("openvpn_udp");
            // Progress is shown before the start request, so it stays visible while the session
            // starts.
            activity.showProgress();
            List<String> bypassDomains = new LinkedList<>();
            bypassDomains.add("*facebook.com");
            bypassDomains.add("*wtfismyip.com");
            // The SessionConfig carries tag "m_ui", the transports, the selected country and a
            // rule built from bypassDomains; VpnStartCallback gets this object and reaches
            // activity through its public field.
            Nd.b().d().a(new SessionConfig.a_2().b("m_ui").c(transports).e(MainActivity.getSelectedCountry(activity)).d("hydra").a(c.b.j.j.b_2.b_3.b().a(bypassDomains)).a(), new VpnStartCallback(this));
        }
    }

    @Override
    public void a(@NonNull r error) {
    }
}
