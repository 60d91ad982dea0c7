/*
 * Lets the sender keep track URLs that failed as CacheRecords, adding, changing, removing and
 * finding them by id.
 */
package com.bytedance.sdk.component.cache.store2;

import java.util.List;

/**
 * Storage of track-URL records.
 */
public interface RecordStore {
    void insert(CacheRecord cacheRecord);

    void update(CacheRecord cacheRecord);

    void delete(CacheRecord cacheRecord);

    CacheRecord findById(String id);

    List<CacheRecord> findAll();
}
