/*
 * Passes cache events between processes by encoding them as URIs. The static notify methods add an
 * action path and query parameters to a shared base URI and hand the result to a resolver that is
 * looked up once and kept in a static field. On the receiving side, getType(Uri) calls handleUri,
 * which reads the action from the third path segment and routes it to the sync manager, the cache
 * hub or the item handler. The insert, query, update and delete methods do nothing. Every notify
 * call swallows its exceptions, so a failed dispatch never reaches the caller.
 */
package com.bytedance.sdk.component.cache.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.sdk.component.cache.core.CacheDispatcher;
import com.bytedance.sdk.component.cache.core.CacheHub;
import com.bytedance.sdk.component.cache.core.CacheResolver;
import com.bytedance.sdk.component.cache.core.model.CacheItem;
import com.bytedance.sdk.component.cache.core.model.impl.CacheItemImpl;
import com.bytedance.sdk.component.cache.core.storage.db.DbProviderInfo;
import com.bytedance.sdk.component.cache.core.storage.db.UriCodec;
import com.bytedance.sdk.component.cache.store2.SyncManager;
import com.bytedance.sdk.openadsdk.multipro.ProviderDelegate;
import com.unity3d.player.UnityPlayerActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CacheProvider implements ProviderDelegate {
    /**
     * Shared by all callers; getInstance sets it on first success and nothing here clears it.
     */
    public static CacheResolver instance;

    /**
     * The context argument is unused. If the adapter lookup throws, the field stays null and null
     * is returned, so every caller checks for null before dispatching. The check is not
     * synchronized, so two threads may both perform the lookup.
     */
    public static CacheResolver getInstance(Context context) {
        try {
            if (instance == null) {
                instance = CacheHub.getInstance().getAdapter().getResolver();
            }
        } catch (Exception e) {
        }
        return instance;
    }

    /**
     * Sends a fixed action with no parameters; handleUri maps it to CacheHub.onUpdated (case 1).
     * Nothing is sent while the hub has no context.
     */
    public static void notifyUpdated() {
        if (CacheHub.getInstance().getContext() == null) {
            return;
        }
        try {
            CacheResolver resolver = getInstance(CacheHub.getInstance().getContext());
            if (resolver != null) {
                resolver.dispatch(Uri.parse(getBaseUri() + UnityPlayerActivity.adjustValue("0F14210E09321304001A")));
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Serializes the item and encodes it into a query value. handleUri case 3 decodes and
     * deserializes that value again. A null item sends nothing.
     */
    public static void notifyItem(CacheItem cacheItem) {
        if (cacheItem == null) {
            return;
        }
        try {
            CacheResolver resolver = getInstance(CacheHub.getInstance().getContext());
            if (resolver != null) {
                String encoded = UriCodec.encode(cacheItem.serialize());
                resolver.dispatch(Uri.parse(getBaseUri() + UnityPlayerActivity.adjustValue("0F14210E09250E16020F040E09510411001C1A4D") + encoded));
            }
        } catch (Throwable e) {
            // The exception text is built and thrown away, so a failure is silently dropped.
            e.toString();
        }

    }

    /**
     * Packs the whole batch into one URI for handleUri case 4. A null or empty key list sends
     * nothing. Example: for keys a and b, the text is encode(a), separator, encode(b), separator.
     * That whole text is then encoded once more, and the receiver reverses both layers.
     */
    public static void notifyBatch(String tag, List<String> keys, boolean flag, int count, String extra) {
        if (keys == null || keys.isEmpty()) {
            return;
        }
        try {
            StringBuilder keysQuery = new StringBuilder();
            Iterator<String> iterator = keys.iterator();

            while(iterator.hasNext()) {
                String key = iterator.next();
                keysQuery.append(UriCodec.encode(key)).append(UnityPlayerActivity.adjustValue("42"));
            }

            // This second encoding wraps the joined keys and their separators into a single query
            // value.
            keysQuery = new StringBuilder(UriCodec.encode(keysQuery.toString()));
            // Appends tag, keys, flag, count and extra in that order. A null tag or extra is
            // appended as the text "null" by StringBuilder.
            keysQuery = new StringBuilder(UnityPlayerActivity.adjustValue("5114040553")).append(tag).append(UnityPlayerActivity.adjustValue("48041F000D0A5A")).append(keysQuery).append(UnityPlayerActivity.adjustValue("48020811020004004F")).append(flag).append(UnityPlayerActivity.adjustValue("48051F0D3A1817004F")).append(count).append(UnityPlayerActivity.adjustValue("481109280A5C")).append(extra);
            CacheResolver resolver = getInstance(CacheHub.getInstance().getContext());
            if (resolver != null) {
                resolver.dispatch(Uri.parse(getBaseUri() + UnityPlayerActivity.adjustValue("1A020C02052003300002") + keysQuery.toString()));
            }
        } catch (Throwable e) {
        }

    }

    /**
     * Returns early only when the process type is 0 and the tag is empty; in any other process
     * type an empty tag is still sent. The flag is read back in handleUri case 0 with a default of
     * false.
     */
    public static void notifyFlag(String tag, boolean flag) {
        if (CacheHub.getInstance().getAdapter().getProcessType() == 0 && TextUtils.isEmpty(tag)) {
            return;
        }
        try {
            CacheResolver resolver = getInstance(CacheHub.getInstance().getContext());
            if (resolver != null) {
                String uriString = getBaseUri() + UnityPlayerActivity.adjustValue("1A020C020520032313071C080551050E014F") + tag + UnityPlayerActivity.adjustValue("48041F08090602173D003903081A5C") + flag;
                resolver.dispatch(Uri.parse(uriString));
            }
        } catch (Throwable e) {
        }

    }

    /**
     * Sends a fixed action with no parameters; handleUri maps it to CacheHub.onRefresh (case 2).
     * Nothing is sent while the hub has no context.
     */
    public static void notifyRefresh() {
        if (CacheHub.getInstance().getContext() == null) {
            return;
        }
        try {
            CacheResolver resolver = getInstance(CacheHub.getInstance().getContext());
            if (resolver != null) {
                String uriString = getBaseUri() + UnityPlayerActivity.adjustValue("0F14210E0932130A02");
                resolver.dispatch(Uri.parse(uriString));
            }
        } catch (Throwable e) {
        }

    }

    /**
     * Common prefix of every notify URI, built from the authority in DbProviderInfo. handleUri
     * expects the action text added after it to be the third segment of the split path.
     */
    private static String getBaseUri() {
        return DbProviderInfo.authorityUri + UnityPlayerActivity.adjustValue("4111093E020E003A171815031541");
    }

    /**
     * Fixed name string, also returned by getName.
     */
    public String getType() {
        return UnityPlayerActivity.adjustValue("0F14320D01063800040B1E19");
    }

    @Override
    public String getName() {
        return getType();
    }

    /**
     * Serves as the entry point for incoming events: all handling happens in handleUri, and the
     * result is always null.
     */
    @Override
    public String getType(Uri uri) {
        return handleUri(uri);
    }

    /**
     * No-op; always reports zero rows changed.
     */
    public int update(Uri uri, ContentValues contentValues, String where, String[] whereArgs) {
        return 0;
    }

    public int delete(Uri uri, String where, String[] selectionArgs) {
        return 0;
    }

    /**
     * No-op; no cursor is ever returned.
     */
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    public Uri insert(Uri uri, ContentValues contentValues) {
        return null;
    }

    /**
     * A null path or a path with fewer than three segments throws here, and nothing in this method
     * catches it. Each branch runs at most once, and the method always returns null.
     */
    public String handleUri(Uri uri) {
        String path = uri.getPath();
        String[] segments = path.split(UnityPlayerActivity.adjustValue("41"));
        // The third path segment selects the action.
        String action = segments[2];
        byte index = -1;
        // An unknown action leaves index at -1, so no case runs.
        if (action.equals(UnityPlayerActivity.adjustValue("1A020C020520032313071C0805"))) {
            index = 0;
        } else if (action.equals(UnityPlayerActivity.adjustValue("0F14210E09321304001A"))) {
            index = 1;
        } else if (action.equals(UnityPlayerActivity.adjustValue("0F14210E0932130A02"))) {
            index = 2;
        } else if (action.equals(UnityPlayerActivity.adjustValue("0F14210E09250E16020F040E09"))) {
            index = 3;
        } else if (action.equals(UnityPlayerActivity.adjustValue("1A020C02052003300002"))) {
            index = 4;
        }

        // The parameter name read by both case 0 and case 4.
        String tagParam = UnityPlayerActivity.adjustValue("0A1909");
        switch(index) {
            case 0:
                String tag = uri.getQueryParameter(tagParam);
                // Android returns false when the parameter is missing or equals "false" or "0",
                // and true for any other value.
                boolean flag = uri.getBooleanQueryParameter(UnityPlayerActivity.adjustValue("1A0204060904152A1C271E0415"), false);
                SyncManager.getInstance().refresh(tag, flag);
                break;
            case 1:
                CacheHub.getInstance().onUpdated();
                break;
            case 2:
                CacheHub.getInstance().onRefresh();
                break;
            case 3:
                // A missing or empty value, or a null result from deserialize, is ignored.
                String encoded = uri.getQueryParameter(UnityPlayerActivity.adjustValue("0B06080F1A"));
                if (!TextUtils.isEmpty(encoded)) {
                    CacheItem item = CacheItemImpl.deserialize(UriCodec.decode(encoded));
                    if (item != null) {
                        CacheDispatcher.itemHandler.handle(item);
                    }
                }
                break;
            case 4:
                // Any failure while parsing the batch drops the whole batch without reporting it.
                try {
                    String batchTag = uri.getQueryParameter(tagParam);
                    // Boolean.valueOf yields false for null and for any text other than "true" in
                    // any case.
                    Boolean batchFlag = Boolean.valueOf(uri.getQueryParameter(UnityPlayerActivity.adjustValue("1C151D0D0F0202")));
                    String encodedKeys = uri.getQueryParameter(UnityPlayerActivity.adjustValue("1A020C0205"));
                    String countParam = uri.getQueryParameter(UnityPlayerActivity.adjustValue("1B020135171102"));
                    String extra = uri.getQueryParameter(UnityPlayerActivity.adjustValue("0F142405"));
                    // Undoes the outer encoding and splits on the separator. Because split drops
                    // trailing empty strings, the separator after the last key adds no extra part.
                    String[] parts = UriCodec.decode(encodedKeys).split(UnityPlayerActivity.adjustValue("42"));
                    if (parts.length > 0) {
                        ArrayList keys = new ArrayList();

                        for (String part : parts) {
                            // Second decode for the per-key encoding. Empty keys are skipped.
                            part = UriCodec.decode(part);
                            if (!TextUtils.isEmpty(part)) {
                                keys.add(part);
                            }
                        }

                        // Stays 0 when the parameter is missing or is not an integer.
                        int count = 0;
                        try {
                            if (!TextUtils.isEmpty(countParam)) {
                                count = Integer.parseInt(countParam);
                            }
                        } catch (Exception e) {
                        }

                        SyncManager.getInstance().refreshBatch(batchTag, keys, batchFlag, null, count, extra);
                    }
                } catch (Throwable e) {
                }
        }

        return null;
    }
}
