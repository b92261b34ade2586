/*
 * Completion callback for a VPN start. Errors are handed to a new ConnectionProgressListener on
 * the parent's activity. Completion has that activity update its UI.
 */
package app.activities.listeners;

import androidx.annotation.NonNull;

import c.b.n.a.e_2;
import c.b.n.d.r;

public class VpnStartCallback implements e_2 {
    public final VpnConnectCallback parent;

    public VpnStartCallback(VpnConnectCallback parent) {
        this.parent = parent;
    }

    @Override
    public void a(@NonNull r error) {
        // A new listener is built for each error, so no state is kept between failures.
        new ConnectionProgressListener(parent.activity).a(error);
    }

    @Override
    public void complete() {
        // Progress is hidden and both animations play before completion is reported.
        parent.activity.hideProgress();
        parent.activity.uploading_state_animation.f();
        parent.activity.downloading_state_animation.f();
        parent.activity.onActionComplete();
    }
}
