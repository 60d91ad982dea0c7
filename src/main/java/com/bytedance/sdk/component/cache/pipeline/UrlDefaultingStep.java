/*
 * Ensures a task has a key before later steps run. When the raw URL is empty, it generates a key
 * from the task's source and sets it as both the URL and the cache key. It always returns true, so
 * the chain continues.
 */
package com.bytedance.sdk.component.cache.pipeline;

import android.text.TextUtils;

import com.bytedance.sdk.component.cache.EventListener;
import com.bytedance.sdk.component.cache.loader.core.ErrorCallback;
import com.bytedance.sdk.component.cache.loader.core.QueuedRequest;
import com.bytedance.sdk.component.utils.KeyUtils;
import com.unity3d.player.UnityPlayerActivity;

/**
 * Step that generates cache key from URL if not provided.
 */
public class UrlDefaultingStep implements RequestInterceptor {
    
    private String computeKey(QueuedRequest task) {
        return KeyUtils.generateKey(task.getSource());
    }
    
    @Override
    public String getName() {
        return UnityPlayerActivity.adjustValue("091503041C0013002D051514");
    }
    
    @Override
    public boolean process(QueuedRequest task, EventListener listener, ErrorCallback errorCallback) {
        // TextUtils.isEmpty treats null and "" alike, so both lead to key generation. A non-empty
        // raw URL leaves the URL and the cache key untouched.
        if (TextUtils.isEmpty(task.getRawUrl())) {
            String key = computeKey(task);
            task.setUrl(key);
            task.setCacheKey(key);
        }
        task.getSource();

        return true;
    }
}
