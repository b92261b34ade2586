// Stand-in for the VPN SDK's exception.
package c.b.n.d;

public class r extends Exception {
    public r(String message) {
        super(message);
    }
}
