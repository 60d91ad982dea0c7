/*
 * Handles failures the same way the success path handles results. It records an ErrorInfo on the
 * triggering task, then reports the code, message and throwable to that task's listener. If tasks
 * are pending under the same key, it reports to each of them instead. Afterwards the pending entry
 * is cleared and removed.
 */
package com.bytedance.sdk.component.cache.handler;

import com.bytedance.sdk.component.cache.ResultListener;
import com.bytedance.sdk.component.cache.request.ErrorInfo;
import com.bytedance.sdk.component.cache.request.RequestTask;
import com.unity3d.player.UnityPlayerActivity;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Handles error responses by delivering error information to the task and all pending tasks with the same key.
 */
public class ErrorResponseHandler extends ResponseHandler {
    
    private int errorCode;
    private String errorMessage;
    private Throwable error;
    
    public ErrorResponseHandler(int code, String message, Throwable err) {
        this.errorCode = code;
        this.errorMessage = message;
        this.error = err;
    }
    
    /**
     * Passes the stored values through unchanged, so a null throwable reaches the listener as
     * null.
     */
    private void deliverError(RequestTask task) {
        ResultListener listener = task.getListener();
        if (listener != null) {
            listener.onError(errorCode, errorMessage, error);
        }
    }
    
    @Override
    public String getName() {
        return UnityPlayerActivity.adjustValue("0811040D0B05");
    }
    
    @Override
    public void process(RequestTask task) {
        // The error is set on the triggering task before the fan-out, so the task holds it even
        // when only the pending list's listeners are called.
        task.setError(new ErrorInfo(errorCode, errorMessage, error));
        
        String key = task.getKey();
        Map<String, List<RequestTask>> pendingMap = task.getCacheManager().getPendingMap();
        List<RequestTask> pending = pendingMap.get(key);
        
        if (pending == null) {
            deliverError(task);
            return;
        }
        
        // Holding the lock while notifying keeps new tasks out of the list. Clearing and then
        // removing resets the key, so the next request forms a new group.
        synchronized (pending) {
            Iterator<RequestTask> iter = pending.iterator();
            while (iter.hasNext()) {
                RequestTask pendingTask = iter.next();
                deliverError(pendingTask);
            }
            pending.clear();
            pendingMap.remove(key);
        }
    }
}
