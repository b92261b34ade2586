/*
 * Wraps the bound Play billing service. startSetup binds it and reports the outcome exactly once,
 * queryInventory reads owned subscriptions, launchPurchaseFlow asks for a buy intent, and dispose
 * unbinds. startSetup has to come first, because the other calls use the service field, which is
 * set only once the connection is made and is null before that, after a disconnect, and after
 * dispose. Every outcome is an IabResult, and only response 0 counts as success.
 */
package app.config.billing;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import com.android.vending.billing.IInAppBillingService;

import java.util.ArrayList;
import java.util.List;

public class BillingHelper {
    public interface SetupFinishedListener {
        void onSetupFinished(IabResult result);
    }

    public interface InventoryListener {
        void onInventoryLoaded(IabResult result, List<String> ownedPlans);
    }

    /**
     * Thrown by queryInventory when another query has set asyncInProgress.
     */
    public static class IabAsyncInProgressException extends Exception {
    }

    private final Context context;
    private IInAppBillingService service;
    private ServiceConnection connection;
    private boolean subscriptionsSupported;
    /**
     * True from the start of queryInventory until its listener has returned.
     */
    private boolean asyncInProgress;

    public BillingHelper(Context context) {
        this.context = context;
    }

    public void startSetup(SetupFinishedListener listener) {
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                service = IInAppBillingService.Stub.asInterface(binder);
                // 3 is the billing API version passed on every service call. Only the in-app check
                // decides the setup result; the subscription check sets the flag alone.
                int response = service.isBillingSupported(3, context.getPackageName(), "inapp");
                subscriptionsSupported = service.isBillingSupported(3, context.getPackageName(), "subs") == 0;
                // This runs when the binding connects, which is after startSetup has returned.
                listener.onSetupFinished(new IabResult(response, "Billing setup"));
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                service = null;
            }
        };
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        // If binding cannot start, the listener is called right away, inside startSetup, with
        // response 3. connection is cleared so that dispose does not unbind it.
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            connection = null;
            listener.onSetupFinished(new IabResult(3, "Billing service unavailable on device"));
        }
    }

    public boolean isSubscriptionsSupported() {
        return subscriptionsSupported;
    }

    public void queryInventory(InventoryListener listener) throws IabAsyncInProgressException {
        if (asyncInProgress) throw new IabAsyncInProgressException();
        asyncInProgress = true;
        Bundle purchases = service.getPurchases(3, context.getPackageName(), "subs", null);
        IabResult result = new IabResult(purchases.getInt("RESPONSE_CODE"), "Inventory query");
        ArrayList<String> owned = purchases.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
        // On a failed query the listener gets an empty list rather than the bundle's contents.
        listener.onInventoryLoaded(result, result.isSuccess() ? owned : new ArrayList<>());
        // The flag is cleared only after the listener returns, so a query started from inside the
        // listener throws.
        asyncInProgress = false;
    }

    public IabResult launchPurchaseFlow(String plan) {
        // The developer payload is empty. Only the response code comes back. For example, response
        // 1 gives "Buy request for vpn_monthly (response: 1)", which is a failure.
        Bundle buy = service.getBuyIntent(3, context.getPackageName(), plan, "subs", "");
        return new IabResult(buy.getInt("RESPONSE_CODE"), "Buy request for " + plan);
    }

    public void dispose() {
        if (connection != null) context.unbindService(connection);
        connection = null;
        service = null;
    }
}
