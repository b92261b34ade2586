// Stand-in for the VPN SDK: a fixed table of countries and server hosts, none contacted. l: logged
// in; s: the running session's country, null when idle. Calls answer at once.
package c.b.j;

import c.b.f.a.f.g;
import c.b.f.a.f.h_2;
import c.b.f.a.f.j;
import c.b.f.a.f.k;
import c.b.n.a.c_2;
import c.b.n.a.e_2;
import c.b.n.d.r;
import c.b.n.n.db;

import com.anchorfree.sdk.SessionConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Nd {
    private static final Nd instance = new Nd();
    private static final Map<String, String> servers = new LinkedHashMap<>();

    static {
        servers.put("us", "us.vpn.example.com");
        servers.put("de", "de.vpn.example.com");
        servers.put("jp", "jp.vpn.example.com");
    }

    public boolean l;
    public String s;
    private final m vpn = new m();

    public static Nd b() {
        return instance;
    }

    public static void b(c_2<Gd> callback) {
        String country = instance.s;
        if (country == null) {
            callback.a(new r("VPN is not connected"));
        } else {
            callback.a(new Gd(new k(country, Collections.singletonList(new g(servers.get(country))))));
        }
    }

    public m d() {
        return vpn;
    }

    public void a(c_2<j> callback) {
        l = true;
        callback.a(new j());
    }

    public void c(c_2<Boolean> callback) {
        callback.a(l);
    }

    public void e(c_2<h_2> callback) {
        if (l) callback.a(new h_2(new ArrayList<>()));
        else callback.a(new r("Not logged in"));
    }

    public void f(c_2<List<String>> callback) {
        if (l) callback.a(new ArrayList<>(servers.keySet()));
        else callback.a(new r("Not logged in"));
    }

    public class m {
        public void a(SessionConfig config, e_2 callback) {
            String country = config.a.isEmpty() ? servers.keySet().iterator().next() : config.a;
            if (!servers.containsKey(country)) {
                callback.a(new r("No servers in " + country));
                return;
            }
            s = country;
            callback.complete();
        }

        public void a(String reason, e_2 callback) {
            s = null;
            callback.complete();
        }

        public void b(c_2<db> callback) {
            callback.a(s == null ? db.IDLE : db.CONNECTED);
        }
    }
}
