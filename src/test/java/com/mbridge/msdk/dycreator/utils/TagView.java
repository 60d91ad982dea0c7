package com.mbridge.msdk.dycreator.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.mbridge.msdk.dycreator.baseview.inter.InterBase;

/** A view of the SDK's kind for the tests: its action description comes from its "des" attribute. */
public class TagView extends View implements InterBase {
    String des;

    public TagView(Context context, AttributeSet attrs) {
        super(context);
        des = attrs == null ? null : attrs.getAttributeValue(null, "des");
    }

    @Override
    public String getActionDes() {
        return des;
    }
}
