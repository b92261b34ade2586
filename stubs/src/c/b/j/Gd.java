// Stand-in for the VPN SDK's running session info: e() is its credentials.
package c.b.j;

import c.b.f.a.f.k;

public class Gd {
    private final k credentials;

    public Gd(k credentials) {
        this.credentials = credentials;
    }

    public k e() {
        return credentials;
    }
}
