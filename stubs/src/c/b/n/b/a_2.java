// Stand-in for the VPN SDK's credentials helper: b() reads the country.
package c.b.n.b;

import c.b.f.a.f.k;

public class a_2 {
    public static String b(k credentials) {
        return credentials.a;
    }
}
