package com.bytedance.sdk.component.cache.store2;

import com.bytedance.sdk.component.cache.core.CacheHub;
import com.bytedance.sdk.component.cache.core.ModeConfig;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.UUID;

/**
 * Sends track URLs on the config's IO executor; a URL that fails is kept in the ContentStore, and
 * the config is told each result (it removes a record once it is done with).
 */
public class SyncManager {
    private static final SyncManager INSTANCE = new SyncManager();

    public static SyncManager getInstance() {
        return INSTANCE;
    }

    private static ContentStore store() {
        return new ContentStore(CacheHub.getInstance().getContext());
    }

    // Sends again every stored record.
    public void refresh(String tag, boolean flag) {
        CacheHub.getInstance().getModeConfig().getIoExecutor().execute(() -> {
            for (CacheRecord record : store().findAll()) {
                send(record, null);
            }
        });
    }

    // Sends each given URL as a new record.
    public void refreshBatch(String tag, List<String> keys, Boolean flag, Runnable callback, int count, String extra) {
        for (String key : keys) {
            CacheRecord record = new CacheRecord(UUID.randomUUID().toString(), key, flag, count, extra);
            CacheHub.getInstance().getModeConfig().getIoExecutor().execute(() -> send(record, callback));
        }
    }

    void send(CacheRecord record, Runnable callback) {
        long start = System.currentTimeMillis();
        int code = -1;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(record.getSource()).openConnection();
            code = connection.getResponseCode();
            connection.disconnect();
            record.setNote(null);
        } catch (Exception e) {
            record.setNote(e.toString());
        }
        boolean ok = code >= 200 && code < 300;
        ContentStore store = store();
        if (!ok) {
            record.setDetail(String.valueOf(code));
            if (store.findById(record.getId()) == null) {
                store.insert(record);
            } else {
                store.update(record);
            }
        }
        ModeConfig config = CacheHub.getInstance().getModeConfig();
        config.onUploadResult(ok, code, System.currentTimeMillis() - start, record);
        if (callback != null) {
            callback.run();
        }
    }
}
