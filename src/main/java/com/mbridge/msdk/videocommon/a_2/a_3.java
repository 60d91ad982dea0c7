package com.mbridge.msdk.videocommon.a_2;

// A reward template being preloaded: a is its URL.
public class a_3 {
    public final String a;

    public a_3(String url) {
        this.a = url;
    }
}
