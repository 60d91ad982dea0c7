package com.bytedance.sdk.component.MY.IlO;

/**
 * A request: its address holder MY(), its tag vCE() and the client it was handed to.
 */
public class rp {
    private final Url MY;
    private final String vCE;
    private EV client;

    public rp(Url url, String tag) {
        MY = url;
        vCE = tag;
    }

    public void IlO(EV client) {
        this.client = client;
    }

    public Url MY() {
        return MY;
    }

    public String vCE() {
        return vCE;
    }

    public static class Url {
        private final String IlO;

        public Url(String url) {
            IlO = url;
        }

        public String IlO() {
            return IlO;
        }
    }
}
