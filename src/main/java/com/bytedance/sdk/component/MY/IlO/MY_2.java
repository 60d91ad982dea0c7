package com.bytedance.sdk.component.MY.IlO;

/**
 * Handle of a request the client has queued.
 */
public interface MY_2 {
}
