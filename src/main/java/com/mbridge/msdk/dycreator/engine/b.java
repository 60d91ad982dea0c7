package com.mbridge.msdk.dycreator.engine;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.View;
import android.view.ViewGroup;

import com.mbridge.msdk.dycreator.baseview.inter.InterBase;

import org.xmlpull.v1.XmlPullParser;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Layout engine: builds a view tree from a layout file. Each tag names a view class (a short name
 * is tried under the package prefix, then android.widget and android.view); the SDK's own views
 * (InterBase) get the attributes to read themselves. Every view gets its id, the hash of its id
 * name.
 */
public class b {
    private static final b instance = new b();
    private Context context;
    private String packagePrefix;

    public static b a() {
        return instance;
    }

    public void a(Context context, String packagePrefix) {
        this.context = context;
        this.packagePrefix = packagePrefix;
    }

    /** The root view of the layout file at path, or null when it can't be built. */
    public View e(String path) {
        try (FileInputStream in = new FileInputStream(path)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, null);
            View root = null;
            List<View> open = new ArrayList<>();
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type == XmlPullParser.START_TAG) {
                    View view = a(parser);
                    if (open.isEmpty()) {
                        root = view;
                    } else {
                        ((ViewGroup) open.get(open.size() - 1)).addView(view);
                    }
                    open.add(view);
                } else if (type == XmlPullParser.END_TAG) {
                    open.remove(open.size() - 1);
                }
            }
            return root;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private View a(XmlPullParser parser) throws Exception {
        AttributeSet attrs = Xml.asAttributeSet(parser);
        Class<?> cls = a(parser.getName());
        View view = InterBase.class.isAssignableFrom(cls)
                ? (View) cls.getConstructor(Context.class, AttributeSet.class).newInstance(this.context, attrs)
                : (View) cls.getConstructor(Context.class).newInstance(this.context);
        String id = attrs.getIdAttribute();
        if (id != null) {
            view.setId(id.substring(id.indexOf('/') + 1).hashCode());
        }
        return view;
    }

    private Class<?> a(String name) throws ClassNotFoundException {
        if (name.indexOf('.') >= 0) {
            return Class.forName(name);
        }
        for (String prefix : new String[]{this.packagePrefix, "android.widget.", "android.view."}) {
            try {
                return Class.forName(prefix + name);
            } catch (ClassNotFoundException e) {
                // try the next package
            }
        }
        throw new ClassNotFoundException(name);
    }
}
