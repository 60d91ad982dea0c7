package com.bytedance.sdk.component.MY.IlO.IlO.IlO;

import java.util.concurrent.ExecutorService;

/**
 * Alternate dispatcher on the default one's executor; the shared switch IlO turns it on for all clients.
 */
public class IlO extends com.bytedance.sdk.component.MY.IlO.tV {
    public static Switch IlO;

    private final ExecutorService executor;

    public IlO(ExecutorService executor) {
        this.executor = executor;
    }

    public boolean Cc() {
        return executor != null;
    }

    public interface Switch {
        boolean MY();
    }
}
