/*
 * Routes every content provider call from other processes to one of two delegates, matched by name
 * against the second element of the split URI path. A call whose path matches no delegate returns
 * null, or 0 rows for delete and update. onCreate has to run first: it stores the application
 * context that the settings readers fetch from AppContextHolder, and it initializes the cache hub.
 */
package com.bytedance.sdk.openadsdk.multipro;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.bytedance.sdk.component.cache.core.CacheHub;
import com.bytedance.sdk.component.cache.provider.CacheProvider;
import com.bytedance.sdk.openadsdk.config.DatabaseProvider;
import com.bytedance.sdk.openadsdk.config.SdkConfig;
import com.bytedance.sdk.openadsdk.core.AppContextHolder;
import com.bytedance.sdk.openadsdk.multipro.provider.MultiProcessProvider;
import com.unity3d.player.UnityPlayerActivity;

/**
 * The one provider other processes call: it starts the event component in this (main) process and
 * hands each URI to the delegate named by the first part of its path.
 */
public class HostProvider extends ContentProvider {
    /**
     * Delegates are tried in this order, and the first one whose name matches wins.
     */
    private final ProviderDelegate[] delegates = {new MultiProcessProvider(), new CacheProvider()};

    @Override
    public boolean onCreate() {
        // The application context is stored rather than the provider's own context, so it lasts as
        // long as the process.
        AppContextHolder.setContext(getContext().getApplicationContext());
        CacheHub.getInstance().init(getContext().getApplicationContext(), new SdkConfig(), DatabaseProvider.INSTANCE);
        return true;
    }

    // The path is split the way the delegates split it: the part after the first separator names the delegate.
    private ProviderDelegate delegate(Uri uri) {
        // String.valueOf turns a null path into the text null, which splits into one part and so
        // matches no delegate.
        String[] parts = String.valueOf(uri.getPath()).split(UnityPlayerActivity.adjustValue("41"));
        for (ProviderDelegate delegate : delegates) {
            // The length check stops a path with no separator, which splits into a single part,
            // from indexing past the array.
            if (parts.length > 1 && delegate.getName().equals(parts[1])) {
                return delegate;
            }
        }
        return null;
    }

    @Override
    public String getType(Uri uri) {
        ProviderDelegate delegate = delegate(uri);
        return delegate == null ? null : delegate.getType(uri);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        ProviderDelegate delegate = delegate(uri);
        return delegate == null ? null : delegate.query(uri, projection, selection, selectionArgs, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ProviderDelegate delegate = delegate(uri);
        return delegate == null ? null : delegate.insert(uri, values);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        ProviderDelegate delegate = delegate(uri);
        return delegate == null ? 0 : delegate.delete(uri, selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        ProviderDelegate delegate = delegate(uri);
        return delegate == null ? 0 : delegate.update(uri, values, selection, selectionArgs);
    }
}
