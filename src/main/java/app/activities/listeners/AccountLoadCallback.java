/*
 * Completes the connected branch of ConnectionCheckCallback, reading activity and callback from
 * that parent: success stores and shows account info from the session and reports a value derived
 * from session.e(), while failure reports the saved selected country.
 */
package app.activities.listeners;

import androidx.annotation.NonNull;

import c.b.j.Gd;
import c.b.n.a.c_2;
import c.b.n.d.r;

import com.ispeedvpn.master.activities.MainActivity;

public class AccountLoadCallback implements c_2<Gd> {
    public final ConnectionCheckCallback parent;

    public AccountLoadCallback(ConnectionCheckCallback parent) {
        this.parent = parent;
    }

    @Override
    public void a(@NonNull Gd session) {
        // get(0) requires the list from n() to be non-empty; an empty list throws
        // IndexOutOfBoundsException here.
        MainActivity.setAccountInfo(parent.activity, session.e().n().get(0).a());
        parent.activity.updateAccountInfo(MainActivity.getAccountInfo(parent.activity));
        parent.callback.a(c.b.n.b.a_2.b(session.e()));
    }

    @Override
    public void a(@NonNull r error) {
        parent.callback.a(MainActivity.getSelectedCountry(parent.activity));
    }
}
