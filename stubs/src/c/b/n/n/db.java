// Stand-in for the VPN SDK's VPN state.
package c.b.n.n;

public enum db {
    IDLE, CONNECTED
}
