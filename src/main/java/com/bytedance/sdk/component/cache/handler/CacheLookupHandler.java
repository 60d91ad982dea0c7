package com.bytedance.sdk.component.cache.handler;

import com.bytedance.sdk.component.cache.request.RequestTask;
import com.unity3d.player.UnityPlayerActivity;

/**
 * Looks up cached data for the task's cache key and passes the task on to the next step.
 */
public class CacheLookupHandler extends ResponseHandler {
    
    @Override
    public String getName() {
        return UnityPlayerActivity.adjustValue("1C111A3E0D00040D17");
    }
    
    @Override
    public void process(RequestTask task) {
        byte[] data = task.getCacheManager().getStore(task.getConfig()).load(task.getCacheKey());
        
        // A miss is stored as EmptyResult and never left null. A hit wraps the bytes with no
        // headers.
        if (data == null) {
            task.setResult(new EmptyResult());
        } else {
            task.setResult(new ByteArrayResult(data, null));
        }
    }
}
