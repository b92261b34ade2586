// Stand-in for the store's billing service (in-app billing API v3), answering as for an unpaid
// user: billing and subscriptions are supported, nothing is owned, a buy request is not paid.
package com.android.vending.billing;

import android.os.Bundle;
import android.os.IBinder;

import java.util.ArrayList;

/**
 * Every method ignores its arguments and returns fixed values, unlike the real store service,
 * which answers through the binder.
 */
public class IInAppBillingService {
    public static class Stub {
        public static IInAppBillingService asInterface(IBinder binder) {
            return new IInAppBillingService();
        }
    }

    public int isBillingSupported(int apiVersion, String packageName, String type) {
        return 0;
    }

    public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 0);
        bundle.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<>());
        return bundle;
    }

    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 1);
        return bundle;
    }
}
