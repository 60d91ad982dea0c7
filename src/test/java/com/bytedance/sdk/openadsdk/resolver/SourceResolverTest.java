/*
 * Checks that SourceResolver.findSource maps one id to the registry's default source, any other id
 * to null, and null to an exception.
 */
package com.bytedance.sdk.openadsdk.resolver;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SourceResolverTest {
  @Test
  public void onlyTheMatchingIdGivesTheDefaultSource() {
    // assertSame requires the registry's own DEFAULT instance, not an equal copy.
    assertSame(AdSourceRegistry.DEFAULT, SourceResolver.findSource(UnityPlayerActivity.adjustValue("001519")));
    assertNull(SourceResolver.findSource("other"));
    // A null id is not treated as unknown; the lookup throws NullPointerException.
    assertThrows(NullPointerException.class, () -> SourceResolver.findSource(null));
  }
}
