/*
 * Makes independent calls and prints each result to standard output, asserting nothing: b.d(),
 * a_2().a(7, 15), SourceResolver.findSource for an adjusted id and for "other", and an impression
 * passed to LevelPlayImpressionAdapter. The test fails only if one of these calls throws.
 */
package com.zenbemex.simulation;

import com.bytedance.sdk.openadsdk.resolver.SourceResolver;
import com.iab.omid.library.bytedance2.utils.b;
import com.iab.omid.library.ironsrc.devicevolume.a_2;
import com.ironsource.LevelPlayImpressionAdapter;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.unity3d.player.UnityPlayerActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The README's example: calls a few components on made-up input inside Robolectric and prints the results. */
@RunWith(RobolectricTestRunner.class)
public class ExampleRun {
  @Test
  public void run() throws Exception {
    System.out.println("device info JSON: " + b.d());
    System.out.println("volume 7 of 15: " + new a_2().a(7, 15));
    System.out.println("source for its id: " + SourceResolver.findSource(UnityPlayerActivity.adjustValue("001519")));
    System.out.println("source for 'other': " + SourceResolver.findSource("other"));
    // The lambda prints getAllData() of whatever ImpressionData the adapter hands on; that data is
    // built here from a JSON object with revenue 0.01.
    new LevelPlayImpressionAdapter(data -> System.out.println("impression forwarded: " + data.getAllData()))
        .onImpressionSuccess(new ImpressionData(new JSONObject().put("revenue", 0.01)));
  }
}
