/*
 * Lazily created singleton that holds the engine b from the dycreator engine package and
 * initialises it once with the application context. It offers two lookups: a depth-first search of
 * a view tree for the view whose id equals a string's hashCode, and the engine's e result for a
 * path whose file exists.
 */
package com.mbridge.msdk.dycreator.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.unity3d.player.UnityPlayerActivity;

import java.io.File;

public class f {
    private static volatile f instance;
    private com.mbridge.msdk.dycreator.engine.b a;

    private f(Context context) {
        this.a = null;
        com.mbridge.msdk.dycreator.engine.b engine = com.mbridge.msdk.dycreator.engine.b.a();
        this.a = engine;
        engine.a(context, UnityPlayerActivity.adjustValue(""));
    }

    /**
     * Double-checked locking on the volatile field means only the first caller's context is used
     * and later contexts are ignored. Storing the application context keeps the singleton from
     * holding an activity.
     */
    public static f a(Context context) {
        if (instance == null) {
            synchronized (f.class) {
                if (instance == null) {
                    instance = new f(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public View a(ViewGroup viewGroup, String str) {
        if (viewGroup != null && !TextUtils.isEmpty(str)) {
            // A view matches only if its id equals this string's hashCode. The root is checked
            // first, and each child's subtree is searched before its later siblings, so the first
            // match in that order wins.
            if (viewGroup.getId() == str.hashCode()) {
                return viewGroup;
            }
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = viewGroup.getChildAt(i);
                if (childAt.getId() == str.hashCode()) {
                    return childAt;
                }
                if (childAt instanceof ViewGroup) {
                    View found = a((ViewGroup) childAt, str);
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }
        return null;
    }

    public View a(String path) {
        // A missing file gives null without calling the engine.
        return new File(path).exists() ? this.a.e(path) : null;
    }
}
