/*
 * Tests f, which parses layout XML files into view trees and finds views in a tree by id name.
 * Files that are missing, name unknown view classes or are malformed give null.
 */
package com.mbridge.msdk.dycreator.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class LayoutFileTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void layoutFileBecomesViewTree() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // f.a(context) supplies the layout helper used for both parsing and lookup.
        f layouts = f.a(context);
        // The layout resource sits next to this test class; parsing it gives a LinearLayout root.
        ViewGroup root = (ViewGroup) layouts.a(new File(getClass().getResource("layout.xml").toURI()).getPath());
        assertTrue(root instanceof LinearLayout);
        // Lookup by name matches the root itself as well as its descendants.
        assertSame(root, layouts.a(root, "root"));
        View box = layouts.a(root, "box");
        TextView title = (TextView) layouts.a(root, "title");
        // The title is nested inside the box, so the parse keeps the XML nesting.
        assertSame(box, title.getParent());
        // The tag element becomes a TagView, and its des attribute gives the action description
        // "tap".
        assertEquals("tap", ((TagView) layouts.a(root, "tag")).getActionDes());
        assertNull(layouts.a(root, "none"));
        // An unknown name and a null root both give null.
        assertNull(layouts.a(null, "root"));
    }

    @Test
    public void unreadableLayoutGivesNull() throws Exception {
        f layouts = f.a(RuntimeEnvironment.getApplication());
        // A path to a file that was never created gives null.
        assertNull(layouts.a(new File(tmp.getRoot(), "missing.xml").getPath()));
        File unknown = tmp.newFile("unknown.xml");
        Files.writeString(unknown.toPath(), "<LinearLayout><NoSuchView /></LinearLayout>");
        // An element naming no known view class makes the whole parse give null rather than throw.
        assertNull(layouts.a(unknown.getPath()));
        File broken = tmp.newFile("broken.xml");
        Files.writeString(broken.toPath(), "<LinearLayout><TextView></LinearLayout>");
        // Badly nested XML also gives null.
        assertNull(layouts.a(broken.getPath()));
    }
}
