/*
 * On every broadcast it receives, re-runs the inventory query through the activity's billingHelper
 * and inventoryListener, so the owned-plan message is refreshed. If a query is already running, it
 * shows an error toast instead.
 */
package app.config.billing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ispeedvpn.master.activities.GetPremiumActivity;

public class PurchaseBroadcastReceiver extends BroadcastReceiver {
    public final GetPremiumActivity activity;

    public PurchaseBroadcastReceiver(GetPremiumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            activity.billingHelper.queryInventory(activity.inventoryListener);
        } catch (BillingHelper.IabAsyncInProgressException e) {
            activity.showMessage("Error querying inventory. Another async operation in progress.");
        }
    }
}
