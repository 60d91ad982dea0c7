package com.bytedance.sdk.component.MY.IlO;

/**
 * Network client base: built from its builder; gives its default dispatcher and turns a request
 * into a queued handle.
 */
public abstract class EV {

    public EV(IlO builder) {
    }

    public abstract tV IlO();

    public abstract MY_2 IlO(rp request);

    public static class IlO {
    }
}
