// Stand-in for the VPN SDK's completion callback.
package c.b.n.a;

import c.b.n.d.r;

public interface e_2 {
    void complete();

    void a(r error);
}
