/*
 * Ends a long-running action in MainActivity. Both outcomes hide the progress indicator. Failure
 * then refreshes the UI and hands the error to handleError, while completion first calls h() on
 * both state animations and ends with onActionComplete.
 */
package app.activities.listeners;

import androidx.annotation.NonNull;

import c.b.n.a.e_2;
import c.b.n.d.r;

import com.ispeedvpn.master.activities.MainActivity;

public class ConnectionProgressListener implements e_2 {
    public final MainActivity activity;

    public ConnectionProgressListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@NonNull r error) {
        activity.hideProgress();
        activity.updateUi();
        activity.handleError(error);
    }

    @Override
    public void complete() {
        activity.uploading_state_animation.h();
        activity.downloading_state_animation.h();
        activity.hideProgress();
        activity.onActionComplete();
    }
}
