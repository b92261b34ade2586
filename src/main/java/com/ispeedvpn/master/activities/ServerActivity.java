/*
 * Server picker. It lists the countries delivered by Nd.b().f and returns the tapped one to the
 * caller as the "country" extra with RESULT_OK, where MainActivity's onActivityResult saves it.
 */
package com.ispeedvpn.master.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;

import app.activities.listeners.ServerCloseClickListener;

import c.b.j.Nd;
import c.b.n.a.c_2;
import c.b.n.d.r;

import com.ispeedvpn.master.R;

import java.util.List;

public class ServerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server);
        findViewById(R.id.close).setOnClickListener(new ServerCloseClickListener(this));
        ListView servers = findViewById(R.id.servers);
        // The adapter holds Strings, so the cast holds. Finishing right after setResult is what
        // delivers the result to the caller.
        servers.setOnItemClickListener((list, view, position, id) -> {
            setResult(RESULT_OK, new Intent().putExtra("country", (String) list.getItemAtPosition(position)));
            finish();
        });
        Nd.b().f(new c_2<List<String>>() {
            @Override
            public void a(@NonNull List<String> countries) {
                // The adapter is set only when the countries arrive. Before that, or after an
                // error, the list is empty and there is nothing to tap.
                servers.setAdapter(new ArrayAdapter<>(ServerActivity.this, android.R.layout.simple_list_item_1, countries));
            }

            @Override
            public void a(@NonNull r error) {
            }
        });
    }
}
