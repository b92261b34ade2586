/*
 * Passes the loaded h_2 result to MainActivity.onSubscriptionsLoaded. On failure it refreshes the
 * UI and then passes the error to handleError, the same order that MainStartupCallback uses.
 */
package app.activities.listeners;

import androidx.annotation.NonNull;

import c.b.f.a.f.h_2;
import c.b.n.a.c_2;
import c.b.n.d.r;

import com.ispeedvpn.master.activities.MainActivity;

public class SubscriptionsLoadCallback implements c_2<h_2> {

    public final MainActivity activity;

    public SubscriptionsLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@NonNull h_2 subscriptions) {
        activity.onSubscriptionsLoaded(subscriptions);
    }

    @Override
    public void a(@NonNull r error) {
        activity.updateUi();
        activity.handleError(error);
    }
}
