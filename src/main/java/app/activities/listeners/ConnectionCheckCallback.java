/*
 * Decides where the reported country string comes from. When the state equals db.CONNECTED, it
 * starts an account lookup through Nd.b with an AccountLoadCallback that reads this object's
 * public activity and callback fields. Any other state reports the saved selected country at once.
 */
package app.activities.listeners;

import androidx.annotation.NonNull;

import c.b.j.Nd;
import c.b.n.a.c_2;
import c.b.n.d.r;
import c.b.n.n.db;

import com.ispeedvpn.master.activities.MainActivity;

public class ConnectionCheckCallback implements c_2<db> {
    public final c_2<String> callback;
    public final MainActivity activity;

    public ConnectionCheckCallback(MainActivity activity, c_2<String> callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void a(@NonNull db state) {
        if (state == db.CONNECTED) {
            Nd.b(new AccountLoadCallback(this));
        } else {
            callback.a(MainActivity.getSelectedCountry(activity));
        }
    }

    @Override
    public void a(@NonNull r error) {
        // Errors are forwarded unchanged to the same callback.
        callback.a(error);
    }
}
