/*
 * Plan-purchase screen. onCreate wires the three plan buttons to their listeners and then starts
 * billing setup, whose listener later registers purchaseReceiver and queries inventory. The public
 * fields are the state shared with those listener classes: billingHelper, the receiver, the three
 * plan ids and selectedPlan, which startPurchase sends to launchPurchaseFlow. onDestroy tears down
 * in reverse order: first the receiver, only if setup registered it, then the helper.
 */
package com.ispeedvpn.master.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import app.activities.listeners.BillingSetupListener;
import app.activities.listeners.PlanFirstClickListener;
import app.activities.listeners.PlanSecondClickListener;
import app.activities.listeners.PlanThirdClickListener;
import app.config.billing.BillingHelper;
import app.config.billing.IabResult;
import app.config.billing.PurchaseBroadcastReceiver;

import com.ispeedvpn.master.R;

public class GetPremiumActivity extends Activity {
    public BillingHelper billingHelper;
    public PurchaseBroadcastReceiver purchaseReceiver;
    public String firstPlan = "vpn_monthly";
    public String secondPlan = "vpn_half_yearly";
    public String thirdPlan = "vpn_yearly";
    public String selectedPlan;
    /**
     * Shows one toast per query: the failure, "No plan owned" for an empty list, or just the first
     * owned plan when there are several.
     */
    public final BillingHelper.InventoryListener inventoryListener = (result, ownedPlans) -> {
        if (!result.isSuccess()) showMessage("Failed to query inventory: " + result);
        else if (ownedPlans.isEmpty()) showMessage("No plan owned");
        else showMessage("Owned plan: " + ownedPlans.get(0));
    };

    public static void startPurchase(GetPremiumActivity activity) {
        IabResult result = activity.billingHelper.launchPurchaseFlow(activity.selectedPlan);
        // Only a failure gives a message, for example "Purchase failed: Buy request for vpn_yearly
        // (response: 1)".
        if (!result.isSuccess()) activity.showMessage("Purchase failed: " + result);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium);
        findViewById(R.id.first_plan).setOnClickListener(new PlanFirstClickListener(this));
        findViewById(R.id.second_plan).setOnClickListener(new PlanSecondClickListener(this));
        findViewById(R.id.third_plan).setOnClickListener(new PlanThirdClickListener(this));
        billingHelper = new BillingHelper(this);
        billingHelper.startSetup(new BillingSetupListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (purchaseReceiver != null) unregisterReceiver(purchaseReceiver);
        billingHelper.dispose();
        // Nulled so that a setup result arriving afterwards is ignored by BillingSetupListener.
        billingHelper = null;
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
