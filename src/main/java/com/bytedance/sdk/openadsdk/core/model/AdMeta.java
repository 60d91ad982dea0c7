/*
 * Holds an ad's id, which AdInfo.parse reads from the meta object; the id may be null.
 */
package com.bytedance.sdk.openadsdk.core.model;

public class AdMeta {

    private String id;

    public AdMeta(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
