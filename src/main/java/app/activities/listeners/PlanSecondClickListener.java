/*
 * Buys secondPlan, but only when the billing helper reports subscription support. In that case
 * selectedPlan is set before startPurchase runs. Otherwise a message is shown and selectedPlan
 * keeps its earlier value.
 */
package app.activities.listeners;

import android.view.View;

import com.ispeedvpn.master.activities.GetPremiumActivity;

public class PlanSecondClickListener implements View.OnClickListener {
    public final GetPremiumActivity activity;

    public PlanSecondClickListener(GetPremiumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.billingHelper.isSubscriptionsSupported()) {
            activity.selectedPlan = activity.secondPlan;
            GetPremiumActivity.startPurchase(activity);
        } else {
            activity.showMessage("Subscriptions not supported on your device yet. Sorry!");
        }
    }
}
