/*
 * Delivers a successful result to the listeners waiting for it. The handler carries the data, an
 * optional header source and a from-cache flag. process looks up the task's key in the cache
 * manager's pending map. If the key has no pending list, it notifies this task alone. Otherwise it
 * notifies every task in that list, then clears the list and removes it, so the next request for
 * the key starts a new group.
 */
package com.bytedance.sdk.component.cache.handler;

import com.bytedance.sdk.component.cache.HeaderProvider;
import com.bytedance.sdk.component.cache.ResultListener;
import com.bytedance.sdk.component.cache.request.RequestTask;
import com.bytedance.sdk.component.cache.request.ResultBuilder;
import com.unity3d.player.UnityPlayerActivity;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Handles successful responses by delivering the provided data to the task and all pending tasks with the same key.
 */
public class DataResponseHandler<T> extends ResponseHandler {
    
    private T data;
    private HeaderProvider headerProvider;
    private boolean fromCache;
    
    public DataResponseHandler(T data, HeaderProvider headers, boolean fromCache) {
        this.data = data;
        this.headerProvider = headers;
        this.fromCache = fromCache;
    }
    
    /**
     * Returns null when no header provider was given, so the built result carries no headers.
     */
    private Map<String, String> getHeaders() {
        return headerProvider != null ? headerProvider.getHeaders() : null;
    }
    
    /**
     * A task with no listener is skipped without any notice.
     */
    private void deliverResult(RequestTask task) {
        ResultListener listener = task.getListener();
        if (listener != null) {
            listener.onResult(new ResultBuilder().build(task, data, getHeaders(), fromCache));
        }
    }
    
    @Override
    public String getName() {
        return UnityPlayerActivity.adjustValue("1D050E020B1214");
    }
    
    @Override
    public void process(RequestTask task) {
        String key = task.getKey();
        Map<String, List<RequestTask>> pendingMap = task.getCacheManager().getPendingMap();
        List<RequestTask> pending = pendingMap.get(key);
        
        if (pending == null) {
            deliverResult(task);
            return;
        }
        
        // Holding the list's lock while draining keeps tasks from joining partway through. Every
        // listener gets the same data, headers and flag. The list is cleared before the key is
        // removed, so code still holding this list sees it empty.
        synchronized (pending) {
            Iterator<RequestTask> iter = pending.iterator();
            while (iter.hasNext()) {
                RequestTask pendingTask = iter.next();
                deliverResult(pendingTask);
            }
            pending.clear();
            pendingMap.remove(key);
        }
    }
}
