/*
 * Shows the FAQ string resource in a single TextView that is built in code and set as the whole
 * content view.
 */
package com.ispeedvpn.master.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.ispeedvpn.master.R;

public class Faq extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(R.string.faq_text);
        setContentView(text);
    }
}
