/*
 * Checks that CampaignCache stores page, click and track URLs in the order they are added and
 * holds the campaign list it is given.
 */
package com.mbridge.msdk.foundation.cache;

import static org.junit.Assert.*;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CampaignCacheTest {
    @Test
    public void holdsCampaignsAndUrls() {
        CampaignCache cache = new CampaignCache();
        cache.addPageUrl("p1");
        cache.addPageUrl("p2");
        cache.addClickUrl("c1");
        // Each URL list is returned as its bracketed text, in insertion order; an empty list gives
        // "[]".
        assertEquals("[p1, p2]", cache.getPageUrls());
        assertEquals("[c1]", cache.getClickUrls());
        assertEquals("[]", cache.getTrackUrls());
        CopyOnWriteArrayList<CampaignEx> list = new CopyOnWriteArrayList<>();
        cache.setCampaigns(list);
        // Adding to the list after setCampaigns shows up in the cache, because the cache keeps the
        // list it was given.
        list.add(new CampaignEx());
        assertEquals(1, cache.getCampaigns().size());
    }
}
