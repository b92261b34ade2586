// Stand-in for what the VPN SDK's login hands back.
package c.b.f.a.f;

public class j {
}
