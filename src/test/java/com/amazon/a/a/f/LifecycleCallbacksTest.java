/*
 * Robolectric tests that drive a real Activity through its lifecycle and check the state string
 * that com.amazon.a.a_2.b().g reports for it after each step. The first test initialises with the
 * application, registers an activity entry whose metadata holds one flag set to false, and expects
 * pause to leave the state unchanged while create, resume, stop and destroy change it. The second
 * clears a static field by reflection, registers a_2.a() as lifecycle callbacks directly, and
 * expects creating an activity to make d() true and its state to read created.
 */
package com.amazon.a.a.f;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.unity3d.player.UnityPlayerActivity;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LifecycleCallbacksTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void initRegistersCallbacksThatForwardEachEventBehindItsGate() {
        com.amazon.a.a_2.a(app);
        ActivityInfo info = new ActivityInfo();
        info.name = Activity.class.getName();
        info.packageName = app.getPackageName();
        info.metaData = new Bundle();
        info.metaData.putBoolean(UnityPlayerActivity.adjustValue("011E3D001B1202"), false);
        // The activity entry, with its metadata, is added to the shadow package manager before the
        // controller builds the activity.
        shadowOf(app.getPackageManager()).addOrUpdateActivity(info);

        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
        b dispatcher = com.amazon.a.a_2.b();
        assertEquals("created", dispatcher.g(controller.get()));
        // Start and resume are driven together, so only the state after both is checked.
        controller.start().resume();
        assertEquals("resumed", dispatcher.g(controller.get()));
        controller.pause();
        assertEquals("resumed", dispatcher.g(controller.get()));
        controller.stop();
        assertEquals("stopped", dispatcher.g(controller.get()));
        controller.destroy();
        assertNull(dispatcher.g(controller.get()));
    }

    @Test
    public void firstCreatedActivityInitialisesTheSdk() throws Exception {
        Field context = com.amazon.a.a_2.class.getDeclaredField("a");
        context.setAccessible(true);
        // The field is static, hence set on null; clearing it means d() returning true below can
        // only come from the activity creation and not from an earlier test.
        context.set(null, null);
        // The callbacks are registered on the application directly, without the init call the
        // first test makes.
        app.registerActivityLifecycleCallbacks(a_2.a());

        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        assertTrue(com.amazon.a.a_2.d());
        assertEquals("created", com.amazon.a.a_2.b().g(activity));
    }
}
