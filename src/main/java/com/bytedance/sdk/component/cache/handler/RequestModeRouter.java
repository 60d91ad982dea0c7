/*
 * Picks the next route for a task from its RequestConfig by storing a route object as the task's
 * result.
 */
package com.bytedance.sdk.component.cache.handler;

import com.bytedance.sdk.component.cache.RequestConfig;
import com.bytedance.sdk.component.cache.request.RequestTask;
import com.unity3d.player.UnityPlayerActivity;

/**
 * Determines the appropriate request mode based on configuration.
 */
public class RequestModeRouter extends ResponseHandler {
    
    @Override
    public String getName() {
        return UnityPlayerActivity.adjustValue("0D110E090B3E170A1E071314");
    }
    
    @Override
    public void process(RequestTask task) {
        RequestConfig config = task.getConfig();
        
        // Cache-only is checked first, so a config with both flags set gets CacheOnlyRoute.
        if (config != null) {
            if (config.isCacheOnly()) {
                task.setResult(new CacheOnlyRoute());
                return;
            }
            
            if (config.isNetworkEnabled()) {
                task.setResult(new EmptyResult());
                return;
            }
        }
        
        // Reached when the config is null or has neither flag set.
        task.setResult(new NetworkRoute());
    }
}
