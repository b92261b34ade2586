// Stand-in for the VPN SDK's session credentials: the country (a) and its servers (n()).
package c.b.f.a.f;

import java.util.List;

public class k {
    public final String a;
    private final List<g> servers;

    public k(String a, List<g> servers) {
        this.a = a;
        this.servers = servers;
    }

    public List<g> n() {
        return servers;
    }
}
