/*
 * Handles the confirming button of an exit dialog by moving the task to the background and then
 * killing the app's own process.
 */
package app.activities.listeners;

import android.content.DialogInterface;

import com.ispeedvpn.master.activities.MainActivity;

public class ExitDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public ExitDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // Passing true lets the task move back even when this activity is not the root of its
        // task.
        activity.moveTaskToBack(true);
        android.os.Process.killProcess(android.os.Process.myPid());
        activity.finish();
    }
}
