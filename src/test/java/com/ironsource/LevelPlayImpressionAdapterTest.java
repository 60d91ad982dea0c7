/*
 * Checks that LevelPlayImpressionAdapter passes impression data on to its listener and that its
 * equality and hash depend on that listener.
 */
package com.ironsource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.unity3d.mediation.impression.LevelPlayImpressionData;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LevelPlayImpressionAdapterTest {
  @Test
  public void forwardsDataAndComparesByListener() {
    List<LevelPlayImpressionData> received = new ArrayList<>();
    LevelPlayImpressionAdapter adapter = new LevelPlayImpressionAdapter(received::add);
    JSONObject data = new JSONObject();

    // ImpressionData holding null is not forwarded; only the second call reaches the list.
    adapter.onImpressionSuccess(new ImpressionData(null));
    adapter.onImpressionSuccess(new ImpressionData(data));
    assertEquals(1, received.size());
    // The very JSONObject given is handed on, not a copy.
    assertSame(data, received.get(0).getAllData());

    // An adapter built on the same listener object counts as equal and hashes the same.
    LevelPlayImpressionAdapter same = new LevelPlayImpressionAdapter(adapter.getListener());
    assertEquals(adapter, same);
    assertEquals(adapter.hashCode(), same.hashCode());
    // A fresh method reference is a new listener object, so this adapter is not equal.
    assertNotEquals(adapter, new LevelPlayImpressionAdapter(received::add));
  }
}
