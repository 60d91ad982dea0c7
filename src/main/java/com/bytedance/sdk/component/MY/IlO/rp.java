package com.bytedance.sdk.component.MY.IlO;

/**
 * A request: its address holder MY(), its tag vCE() and the client it was handed to.
 */
public class rp {
    private final Url url;
    private final String tag;
    private EV client;

    public rp(Url url, String tag) {
        this.url = url;
        this.tag = tag;
    }

    public void IlO(EV client) {
        this.client = client;
    }

    public Url MY() {
        return url;
    }

    public String vCE() {
        return tag;
    }

    public static class Url {
        private final String url;

        public Url(String url) {
            this.url = url;
        }

        public String IlO() {
            return url;
        }
    }
}
