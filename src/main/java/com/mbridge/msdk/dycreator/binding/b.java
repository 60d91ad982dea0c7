/*
 * One instance, returned by a(), holds four public lists, and methods a through d each append a
 * view to the list of the same name, keeping call order and duplicates.
 */
package com.mbridge.msdk.dycreator.binding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Binding registry: views registered under the four binding kinds their layout attributes name. */
public class b {
    private static final b instance = new b();
    /**
     * The lists are public and mutable, so callers can read or change them directly.
     */
    public final List<View> a = new ArrayList<>();
    public final List<View> b = new ArrayList<>();
    public final List<View> c = new ArrayList<>();
    public final List<View> d = new ArrayList<>();

    public static b a() {
        return instance;
    }

    public void a(View view) {
        this.a.add(view);
    }

    public void b(View view) {
        this.b.add(view);
    }

    public void c(View view) {
        this.c.add(view);
    }

    public void d(View view) {
        this.d.add(view);
    }
}
