/*
 * Runs when BillingHelper finishes setup for GetPremiumActivity and writes what it creates into
 * the activity's public fields. The receiver it builds goes into purchaseReceiver, which onDestroy
 * later unregisters. The inventory query it starts reports through the activity's shared
 * inventoryListener, the same listener the receiver uses on each purchase update, so the first
 * query and every later one end in the same toast.
 */
package app.activities.listeners;

import android.content.IntentFilter;

import app.config.billing.BillingHelper.IabAsyncInProgressException;
import app.config.billing.BillingHelper.SetupFinishedListener;
import app.config.billing.IabResult;
import app.config.billing.PurchaseBroadcastReceiver;

import com.ispeedvpn.master.activities.GetPremiumActivity;

/**
 * Finishes billing setup: on success it registers the purchase receiver, then queries inventory.
 */
public class BillingSetupListener implements SetupFinishedListener {
    public final GetPremiumActivity activity;

    public BillingSetupListener(GetPremiumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSetupFinished(IabResult result) {
        // On failure the error is shown and no receiver is registered, so nothing is left to
        // unregister.
        if (!result.isSuccess()) {
            activity.showMessage("Problem setting up in-app billing: " + result);
            return;
        }
        // onDestroy nulls billingHelper after disposing it, so a successful result that arrives
        // after that registers no receiver and queries nothing.
        if (activity.billingHelper == null) return;
        activity.purchaseReceiver = new PurchaseBroadcastReceiver(activity);
        // The receiver reacts only to broadcasts with this action, which the Play Store sends when
        // purchases change.
        IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
        activity.registerReceiver(activity.purchaseReceiver, filter);
        try {
            // Only one async billing operation may run at a time. If one is running, this query is
            // skipped and the user is told.
            activity.billingHelper.queryInventory(activity.inventoryListener);
        } catch (IabAsyncInProgressException e) {
            activity.showMessage("Error querying inventory. Another async operation in progress.");
        }
    }
}
