/*
 * Groups concurrent requests by URL. Each task joins a list in the storage provider's pending map.
 * Only the first task in a list continues down the chain by returning true. Later tasks return
 * false and wait for the response handlers that drain the list.
 */
package com.bytedance.sdk.component.cache.pipeline;

import com.bytedance.sdk.component.cache.EventListener;
import com.bytedance.sdk.component.cache.loader.core.ErrorCallback;
import com.bytedance.sdk.component.cache.loader.core.QueuedRequest;
import com.bytedance.sdk.component.cache.loader.core.StorageProvider;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Interceptor that groups requests for the same key so that only the first one continues.
 */
public class PendingRequestQueue implements RequestInterceptor {
    
    @Override
    public String getName() {
        return UnityPlayerActivity.adjustValue("0D180802053E03100202190E001A04");
    }
    
    @Override
    public boolean process(QueuedRequest task, EventListener listener, ErrorCallback errorCallback) {
        String key = task.getUrl();
        StorageProvider manager = task.getStorage();
        Map<String, List<QueuedRequest>> pendingMap = manager.getPendingMap();
        
        task.markStart();
        task.getSource();

        List<QueuedRequest> pending;
        // Locking the map makes get-or-create atomic. Otherwise two tasks with one key could each
        // create a list, and both would proceed.
        synchronized (pendingMap) {
            pending = pendingMap.get(key);
            if (pending == null) {
                pending = new CopyOnWriteArrayList<QueuedRequest>();
                pendingMap.put(key, pending);
            }
        }

        synchronized (pending) {
            pending.add(task);
            // The size is checked under the list lock right after the add. The first task sees 1
            // and continues; a second sees 2 and stops. Once a handler removes the list, the next
            // task creates a new one and proceeds.
            if (pending.size() <= 1) {
                return true;
            }
            task.markStart();
            task.getSource();

            return false;
        }
    }
}
