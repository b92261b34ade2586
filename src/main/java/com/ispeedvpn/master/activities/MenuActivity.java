/*
 * Menu screen that only wires five buttons to listener classes, each given this activity to start
 * its screen or intent from. Per the tests, the FAQ button opens Faq, privacy policy opens a link,
 * share and contact go through a chooser, and close finishes the menu.
 */
package com.ispeedvpn.master.activities;

import android.app.Activity;
import android.os.Bundle;

import app.activities.listeners.ContactDeveloperClickListener;
import app.activities.listeners.FaqClickListener;
import app.activities.listeners.MenuCloseClickListener;
import app.activities.listeners.PrivacyPolicyClickListener;
import app.activities.listeners.ShareAppClickListener;

import com.ispeedvpn.master.R;

public class MenuActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        findViewById(R.id.faq).setOnClickListener(new FaqClickListener(this));
        findViewById(R.id.privacy_policy).setOnClickListener(new PrivacyPolicyClickListener(this));
        findViewById(R.id.share_app).setOnClickListener(new ShareAppClickListener(this));
        findViewById(R.id.contact_developer).setOnClickListener(new ContactDeveloperClickListener(this));
        findViewById(R.id.close).setOnClickListener(new MenuCloseClickListener(this));
    }
}
