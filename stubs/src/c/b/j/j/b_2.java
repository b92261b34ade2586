// Stand-in for the VPN SDK's traffic rule: b_3.b().a(domains) sends the domains around the VPN.
package c.b.j.j;

import java.util.List;

public class b_2 {
    public final List<String> a;

    b_2(List<String> a) {
        this.a = a;
    }

    public static class b_3 {
        public static b_3 b() {
            return new b_3();
        }

        public b_2 a(List<String> domains) {
            return new b_2(domains);
        }
    }
}
