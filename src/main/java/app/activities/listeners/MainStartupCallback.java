/*
 * Refreshes MainActivity's UI when the operation it is passed to finishes. On success the j result
 * is ignored. On failure the UI is refreshed first and the error then goes to handleError.
 */
package app.activities.listeners;

import androidx.annotation.NonNull;

import c.b.f.a.f.j;
import c.b.n.a.c_2;
import c.b.n.d.r;

import com.ispeedvpn.master.activities.MainActivity;

public class MainStartupCallback implements c_2<j> {
    public final MainActivity activity;

    public MainStartupCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@NonNull j result) {
        activity.updateUi();
    }

    @Override
    public void a(@NonNull r error) {
        activity.updateUi();
        activity.handleError(error);
    }
}
