// Stand-in for the VPN SDK's account subscriptions: a() lists the plan names.
package c.b.f.a.f;

import java.util.List;

public class h_2 {
    private final List<String> plans;

    public h_2(List<String> plans) {
        this.plans = plans;
    }

    public List<String> a() {
        return plans;
    }
}
