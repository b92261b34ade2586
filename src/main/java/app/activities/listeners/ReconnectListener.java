/*
 * Finishes the reconnect that ReconnectOnStateCallback starts. Completion just refreshes
 * MainActivity's state. Failure first clears the selected country and saves the cleared value,
 * then refreshes.
 */
package app.activities.listeners;

import androidx.annotation.NonNull;

import c.b.n.a.e_2;
import c.b.n.d.r;

import com.ispeedvpn.master.activities.MainActivity;

public class ReconnectListener implements e_2 {

    public final ReconnectOnStateCallback parent;

    public ReconnectListener(ReconnectOnStateCallback parent) {
        this.parent = parent;
    }

    @Override
    public void a(@NonNull r error) {
        MainActivity.setSelectedCountry(parent.activity, "");
        // Writes the just-cleared selection under "selected_country", so the failed country is not
        // restored from preferences later; apply() saves asynchronously.
        parent.activity.preferences.putString("selected_country", MainActivity.getSelectedCountry(parent.activity)).apply();
        parent.activity.refreshState();
    }

    @Override
    public void complete() {
        parent.activity.refreshState();
    }
}
