/*
 * Main VPN screen. onCreate restores the saved country from the "settings" preferences, then hands
 * the activity to the startup and subscription callbacks. Each later action (the connect button, a
 * server pick, a returned result) asks Nd.b() for state through callback objects, and those
 * objects call back into this activity's public methods. updateUi is the single refresh point: it
 * sets the connect label from the connected state and the server label from the connection check.
 * Both onActionComplete and a server pick end in updateUi.
 */
package com.ispeedvpn.master.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.activities.listeners.ConnectedStateCallback;
import app.activities.listeners.ConnectionCheckCallback;
import app.activities.listeners.ConnectionProgressListener;
import app.activities.listeners.ExitDialogListener;
import app.activities.listeners.MainStartupCallback;
import app.activities.listeners.ReconnectOnStateCallback;
import app.activities.listeners.ServerSelectCallback;
import app.activities.listeners.SubscriptionsLoadCallback;
import app.activities.listeners.VpnConnectCallback;

import c.b.f.a.f.h_2;
import c.b.j.Nd;
import c.b.n.a.c_2;
import c.b.n.d.r;
import c.b.o.AnimationView;

import com.ispeedvpn.master.R;

public class MainActivity extends Activity {
    /**
     * This editor is kept for the activity's whole life; changes reach storage only through apply,
     * as onActivityResult does.
     */
    public SharedPreferences.Editor preferences;
    public AnimationView uploading_state_animation;
    public AnimationView downloading_state_animation;
    /**
     * Defaults to an empty string when no country has been saved.
     */
    private String selectedCountry;
    private String accountInfo;

    /**
     * These static accessors let classes outside the activity read and set the private country and
     * account fields of a given instance.
     */
    public static String getSelectedCountry(MainActivity activity) {
        return activity.selectedCountry;
    }

    public static void setSelectedCountry(MainActivity activity, String country) {
        activity.selectedCountry = country;
    }

    public static String getAccountInfo(MainActivity activity) {
        return activity.accountInfo;
    }

    public static void setAccountInfo(MainActivity activity, String info) {
        activity.accountInfo = info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        uploading_state_animation = findViewById(R.id.uploading_state_animation);
        downloading_state_animation = findViewById(R.id.downloading_state_animation);
        SharedPreferences settings = getSharedPreferences("settings", MODE_PRIVATE);
        preferences = settings.edit();
        selectedCountry = settings.getString("selected_country", "");
        Nd.b().a(new MainStartupCallback(this));
        Nd.b().e(new SubscriptionsLoadCallback(this));
    }

    public void onConnectClick(View view) {
        // The inner callback receives the connected state. When it is true, the progress view is
        // shown and d().a is called with reason m_ui, and in the tests a second press after
        // connecting ends the session. When it is false, the connect path runs through
        // refreshState. State errors are dropped, which leaves the screen as it was.
        Nd.b().d().b(new ConnectedStateCallback(this, new c_2<Boolean>() {
            @Override
            public void a(@NonNull Boolean connected) {
                if (connected) {
                    showProgress();
                    Nd.b().d().a("m_ui", new ConnectionProgressListener(MainActivity.this));
                } else {
                    refreshState();
                }
            }

            @Override
            public void a(@NonNull r error) {
            }
        }));
    }

    public void onServerClick(View view) {
        Nd.b().c(new ServerSelectCallback(this));
    }

    public void onMenuClick(View view) {
        startActivity(new Intent(this, MenuActivity.class));
    }

    public void onPremiumClick(View view) {
        startActivity(new Intent(this, GetPremiumActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with request code 3000 and RESULT_OK is handled, so a cancelled pick
        // changes nothing. The country is saved before updateUi so the next start restores it. The
        // reconnect callback then gets the state; for example, picking de while connected shows
        // "Reconnecting to VPN with de".
        if (requestCode == 3000 && resultCode == RESULT_OK) {
            selectedCountry = data.getStringExtra("country");
            preferences.putString("selected_country", selectedCountry).apply();
            updateUi();
            Nd.b().d().b(new ReconnectOnStateCallback(this));
        }
    }

    @Override
    public void onBackPressed() {
        // Back no longer finishes the screen directly. It asks for confirmation, and only the
        // positive button, through ExitDialogListener, leaves; dismissing the dialog keeps the
        // screen open.
        new AlertDialog.Builder(this).setMessage("Exit the app?").setPositiveButton("Exit", new ExitDialogListener(this)).show();
    }

    public void updateUi() {
        // These are two independent queries. Errors from the state query are ignored, while errors
        // from the connection check are shown by handleError.
        Nd.b().d().b(new ConnectedStateCallback(this, new c_2<Boolean>() {
            @Override
            public void a(@NonNull Boolean connected) {
                show(R.id.connect, connected ? "Disconnect" : "Connect");
            }

            @Override
            public void a(@NonNull r error) {
            }
        }));
        Nd.b().d().b(new ConnectionCheckCallback(this, new c_2<String>() {
            @Override
            public void a(@NonNull String country) {
                show(R.id.server, country);
            }

            @Override
            public void a(@NonNull r error) {
                handleError(error);
            }
        }));
    }

    public void updateAccountInfo(String info) {
        show(R.id.account_info, info);
    }

    public void onSubscriptionsLoaded(h_2 subscriptions) {
        // An empty plan list shows "Free"; otherwise the plan names are joined, so plans a and b
        // appear as "a, b".
        show(R.id.subscriptions, subscriptions.a().isEmpty() ? "Free" : String.join(", ", subscriptions.a()));
    }

    public void refreshState() {
        Nd.b().c(new VpnConnectCallback(this));
    }

    /**
     * Called when a VPN action finishes, for example from VpnStartCallback.complete, to re-read
     * the state into the labels.
     */
    public void onActionComplete() {
        updateUi();
    }

    public void handleError(r error) {
        // Shows the exception's message text, for example "No servers in xx".
        showMessage(error.getMessage());
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The id must name a TextView, or the cast throws.
     */
    private void show(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }

    public void showProgress() {
        findViewById(R.id.progress).setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        // GONE rather than INVISIBLE, so the hidden progress view takes no layout space.
        findViewById(R.id.progress).setVisibility(View.GONE);
    }
}
