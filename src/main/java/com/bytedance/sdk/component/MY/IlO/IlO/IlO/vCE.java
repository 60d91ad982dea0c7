package com.bytedance.sdk.component.MY.IlO.IlO.IlO;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Default dispatcher; its executor MY() is shared with the alternate dispatcher.
 */
public class vCE extends com.bytedance.sdk.component.MY.IlO.tV {
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public ExecutorService MY() {
        return executor;
    }
}
