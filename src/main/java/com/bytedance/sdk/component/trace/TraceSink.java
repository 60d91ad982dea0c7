package com.bytedance.sdk.component.trace;

/**
 * Where a trace goes: its name, tag and whether it is on.
 */
public interface TraceSink {

    String getName();

    String getTag();

    boolean isEnabled();
}
