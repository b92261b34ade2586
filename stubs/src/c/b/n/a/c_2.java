// Stand-in for the VPN SDK's result callback.
package c.b.n.a;

import c.b.n.d.r;

public interface c_2<T> {
    void a(T result);

    void a(r error);
}
