// Stand-in for the VPN SDK's session settings; the stand-in SDK reads only the country.
package com.anchorfree.sdk;

import c.b.j.j.b_2;

import java.util.List;

public class SessionConfig {
    public final String a;

    SessionConfig(String a) {
        this.a = a;
    }

    public static class a_2 {
        private String country = "";

        public a_2 b(String reason) {
            return this;
        }

        public a_2 c(List<String> transports) {
            return this;
        }

        public a_2 e(String country) {
            this.country = country;
            return this;
        }

        public a_2 d(String transport) {
            return this;
        }

        public a_2 a(b_2 rule) {
            return this;
        }

        public SessionConfig a() {
            return new SessionConfig(country);
        }
    }
}
