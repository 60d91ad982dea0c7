/*
 * Checks that the no-argument c.a() returns exactly what UnityPlayerActivity.adjustValue gives for
 * an empty input.
 */
package com.mbridge.msdk.mbbid.common.middle;

import static org.junit.Assert.assertEquals;

import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;

public class MiddleValueTest {
  @Test
  public void emptyInputValue() {
    assertEquals(UnityPlayerActivity.adjustValue(""), c.a());
  }
}
