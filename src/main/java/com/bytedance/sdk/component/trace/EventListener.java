package com.bytedance.sdk.component.trace;

/**
 * Told when a traced step starts and stops.
 */
public interface EventListener {

    void start(String event, TraceSink sink);

    void stop(String event, TraceSink sink);
}
