/*
 * Checks that ModuleDetector's check is off by default and is switched on by a boolean shared
 * preference. It then checks that detectModules leaves the static moduleIds unchanged when the
 * Play services check throws. Because moduleIds is static state shared across calls, the test
 * seeds it with "old" so that any write by detection would show.
 */
package com.mbridge.msdk.util;

import static org.junit.Assert.*;

import android.app.Application;

import com.mbridge.msdk.foundation.controller.SDKController;
import com.mbridge.msdk.foundation.tools.SharedPreferencesUtils;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ModuleDetectorTest {
    @Test
    public void detectionKeepsIdsWithoutPlayServices() {
        Application app = RuntimeEnvironment.getApplication();
        SDKController.getInstance().setContext(app);
        ModuleDetector.moduleIds = "old";
        assertFalse(ModuleDetector.isModuleCheckEnabled());
        // Switched on, the Play services check fails on this machine and the ids stay.
        SharedPreferencesUtils.put(app, UnityPlayerActivity.adjustValue("0D02020F0B1538001C182F0E090B020C"), true);
        assertTrue(ModuleDetector.isModuleCheckEnabled());
        ModuleDetector.detectModules();
        assertEquals("old", ModuleDetector.moduleIds);
    }
}
