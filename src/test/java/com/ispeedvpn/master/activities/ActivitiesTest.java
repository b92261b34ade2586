/*
 * Robolectric tests that drive the real activities end to end against the Nd classes shown here,
 * checking labels, toasts, started intents and the saved settings. Most tests begin with start(),
 * which seeds the preferences MainActivity reads and clears the session, then use open() to follow
 * a button to the screen it launches. Nd.b() returns one static instance, so its fields carry over
 * from test to test unless they are reset.
 */
package com.ispeedvpn.master.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import app.activities.listeners.ReconnectListener;
import app.activities.listeners.ReconnectOnStateCallback;
import c.b.j.Nd;
import c.b.n.d.r;

import com.ispeedvpn.master.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivitiesTest {
    /**
     * This is the same "settings" file, in private mode, that MainActivity opens in onCreate.
     */
    private final SharedPreferences settings = RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0);

    /**
     * commit writes synchronously, so the seeded country is in place when onCreate reads it. s is
     * reset because the shared instance outlives each test, and a session left by one test would
     * change the next. setup() runs the activity through create and resume.
     */
    private MainActivity start(String savedCountry) {
        settings.edit().putString("selected_country", savedCountry).commit();
        Nd.b().s = null;
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Robolectric records started intents instead of launching them, so the next one is read back,
     * its target class is asserted, and that activity is built from it.
     */
    private static <T extends Activity> T open(Activity from, int button, Class<T> type) {
        click(from, button);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private MenuActivity menu() {
        return open(start(""), R.id.menu, MenuActivity.class);
    }

    private GetPremiumActivity premium() {
        return open(start(""), R.id.premium, GetPremiumActivity.class);
    }

    /**
     * Share and contact start a chooser, and the intent they actually send is wrapped under
     * EXTRA_INTENT.
     */
    private Intent chosen(int button) {
        MenuActivity menu = menu();
        click(menu, button);
        return shadowOf(menu).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void startLogsInIdleWithSavedCountryAndSubscriptions() {
        // "Free" comes from the empty-list case of onSubscriptionsLoaded, since the Nd shown here
        // returns no plans.
        MainActivity main = start("de");
        assertEquals("Connect", text(main, R.id.connect));
        assertEquals("de", text(main, R.id.server));
        assertEquals("Free", text(main, R.id.subscriptions));
    }

    @Test
    public void connectStartsSessionOnSelectedCountry() {
        MainActivity main = start("de");
        // One press while idle starts a session on the saved country, and the label flips only
        // because completion runs updateUi.
        click(main, R.id.connect);
        assertEquals("de", Nd.b().s);
        assertEquals(View.VISIBLE, main.uploading_state_animation.getVisibility());
        assertEquals("Disconnect", text(main, R.id.connect));
    }

    @Test
    public void disconnectStopsSession() {
        MainActivity main = start("de");
        // The second press finds the session connected and takes the first branch of
        // onConnectClick.
        click(main, R.id.connect);
        click(main, R.id.connect);
        assertNull(Nd.b().s);
        assertEquals(View.INVISIBLE, main.downloading_state_animation.getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.progress).getVisibility());
    }

    @Test
    public void connectedShowsServerAddressAndCountry() {
        MainActivity main = start("jp");
        // Once connected, the account line shows the host that Nd's table gives for jp.
        click(main, R.id.connect);
        assertEquals("jp.vpn.example.com", text(main, R.id.account_info));
        assertEquals("jp", text(main, R.id.server));
    }

    @Test
    public void chosenServerIsSavedAndReconnected() {
        MainActivity main = start("us");
        click(main, R.id.connect);
        ServerActivity servers = open(main, R.id.server, ServerActivity.class);
        ListView list = servers.findViewById(R.id.servers);
        // Nd's table keeps insertion order (us, de, jp), so position 1 is de.
        assertEquals(3, list.getCount());
        list.performItemClick(null, 1, 1);
        // Robolectric does not route results between activities, so the picker's code and intent
        // are passed to main by hand, which reaches onActivityResult.
        shadowOf(main).receiveResult(new Intent(main, ServerActivity.class), shadowOf(servers).getResultCode(),
                shadowOf(servers).getResultIntent());
        assertEquals("de", settings.getString("selected_country", null));
        assertEquals("Reconnecting to VPN with de", getTextOfLatestToast());
        assertEquals("de", Nd.b().s);
    }

    @Test
    public void serverScreenCloses() {
        ServerActivity servers = open(start(""), R.id.server, ServerActivity.class);
        click(servers, R.id.close);
        assertTrue(servers.isFinishing());
    }

    @Test
    public void backKeyExitDialogFinishes() {
        MainActivity main = start("");
        // Both key halves are sent because back is acted on at key up after a tracked key down.
        // Idling the looper then runs any work the dialog button posted before isFinishing is
        // checked.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(main.isFinishing());
    }

    @Test
    public void menuCloses() {
        MenuActivity menu = menu();
        click(menu, R.id.close);
        assertTrue(menu.isFinishing());
    }

    @Test
    public void faqShowsText() {
        MenuActivity menu = menu();
        // Faq's TextView is the only child of the content frame.
        ViewGroup content = open(menu, R.id.faq, Faq.class).findViewById(android.R.id.content);
        assertTrue(((TextView) content.getChildAt(0)).getText().toString().startsWith("How do I connect?"));
    }

    @Test
    public void privacyPolicyOpensLink() {
        MenuActivity menu = menu();
        // The privacy button starts an intent whose data is the policy link.
        click(menu, R.id.privacy_policy);
        assertEquals("https://example.com/privacy", shadowOf(menu).getNextStartedActivity().getDataString());
    }

    @Test
    public void shareAppSendsNameAndStoreLink() {
        // The exact shared text is compared, including the leading newline.
        assertEquals("\nSimple VPN\n\nhttps://play.google.com/store/apps/details?id=com.ispeedvpn.master",
                chosen(R.id.share_app).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void contactDeveloperWritesMail() {
        Intent mail = chosen(R.id.contact_developer);
        // Only the first recipient is checked.
        assertEquals("support@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void premiumSetupQueriesInventory() {
        // Setup succeeded and the inventory came back empty, so "No plan owned" from
        // inventoryListener is the last toast.
        premium();
        assertEquals("No plan owned", getTextOfLatestToast());
    }

    @Test
    public void eachPlanAsksToBuyItsPlanUnpaid() {
        GetPremiumActivity activity = premium();
        int[] buttons = {R.id.first_plan, R.id.second_plan, R.id.third_plan};
        String[] plans = {activity.firstPlan, activity.secondPlan, activity.thirdPlan};
        // Each button should ask for its own plan id, and the refused response 1 is rendered by
        // IabResult.toString into the expected toast.
        for (int i = 0; i < 3; i++) {
            click(activity, buttons[i]);
            assertEquals("Purchase failed: Buy request for " + plans[i] + " (response: 1)", getTextOfLatestToast());
        }
    }

    @Test
    public void purchasesUpdatedQueriesInventoryAgain() {
        premium();
        // Clearing the toasts makes the check prove the broadcast caused a new query, rather than
        // matching the toast left by setup.
        ShadowToast.reset();
        // The broadcast reaches purchaseReceiver, which is registered only after setup succeeds;
        // idling the looper delivers it.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.android.vending.billing.PURCHASES_UPDATED"));
        ShadowLooper.idleMainLooper();
        assertEquals("No plan owned", getTextOfLatestToast());
    }

    @Test
    public void serverNeedsLogin() {
        MainActivity main = start("");
        // l is cleared only after start, because the startup login in onCreate would otherwise set
        // it back.
        Nd.b().l = false;
        click(main, R.id.server);
        assertEquals("Login please", getTextOfLatestToast());
    }

    @Test
    public void vpnErrorIsShown() {
        MainActivity main = start("xx");
        // xx has no entry in Nd's table, so the start fails with that message and the progress
        // view ends up hidden.
        click(main, R.id.connect);
        assertEquals("No servers in xx", getTextOfLatestToast());
        assertEquals(View.GONE, main.findViewById(R.id.progress).getVisibility());
    }

    @Test
    public void reconnectErrorClearsAndSavesCountry() {
        MainActivity main = start("de");
        // The listener is called directly with an error, so the failure path runs without a real
        // dropped connection.
        new ReconnectListener(new ReconnectOnStateCallback(main)).a(new r("lost"));
        assertEquals("", settings.getString("selected_country", null));
        assertEquals("us", Nd.b().s);
    }

    @Test
    public void noBillingServiceFailsSetupAndPlans() {
        // Declaring the bind action unbindable makes bindService return false. startSetup then
        // reports response 3 synchronously and never connects, and subscriptionsSupported stays
        // false, which the first plan's click reports.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.android.vending.billing.InAppBillingService.BIND");
        GetPremiumActivity activity = premium();
        assertEquals("Problem setting up in-app billing: Billing service unavailable on device (response: 3)", getTextOfLatestToast());
        click(activity, R.id.first_plan);
        assertEquals("Subscriptions not supported on your device yet. Sorry!", getTextOfLatestToast());
    }
}
