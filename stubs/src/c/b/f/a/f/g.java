// Stand-in for the VPN SDK's server: a() is its address.
package c.b.f.a.f;

public class g {
    private final String address;

    public g(String address) {
        this.address = address;
    }

    public String a() {
        return address;
    }
}
