package com.bykv.vk.openvk.preload.pipeline;

/**
 * One step of a chain: it takes the previous step's output and hands its own on through the chain.
 */
public abstract class Interceptor {
    /**
     * Receives the arguments given when the step is added to a chain.
     */
    protected void init(Object... args) {
    }

    public abstract Object intercept(Chain chain, Object input) throws Throwable;
}
