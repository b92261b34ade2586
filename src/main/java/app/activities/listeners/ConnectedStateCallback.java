/*
 * Turns a state result into one boolean for callback, which is true only when the state equals
 * db.CONNECTED; an error is not passed on but yields false, so the caller always gets a plain
 * answer.
 */
package app.activities.listeners;

import androidx.annotation.NonNull;

import c.b.n.a.c_2;
import c.b.n.d.r;
import c.b.n.n.db;

import com.ispeedvpn.master.activities.MainActivity;

public class ConnectedStateCallback implements c_2<db> {
    public final MainActivity activity;
    public final c_2<Boolean> callback;

    public ConnectedStateCallback(MainActivity activity, c_2<Boolean> callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void a(@NonNull db result) {
        callback.a(result == db.CONNECTED);
    }

    @Override
    public void a(@NonNull r error) {
        callback.a(false);
    }
}
