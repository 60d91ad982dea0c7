package com.mbridge.msdk.dycreator.baseview.inter;

/** A view of the SDK's own built by the layout engine; it reads its attributes itself. */
public interface InterBase {
    String getActionDes();
}
