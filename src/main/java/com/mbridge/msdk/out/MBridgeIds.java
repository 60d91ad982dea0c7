/*
 * Serializable holder of a placement id and a unit id, set only through the two-argument
 * constructor. The empty constructor leaves both null, and the class has no setters.
 */
package com.mbridge.msdk.out;

import java.io.Serializable;

// Placement and unit ids of one ad request.
public class MBridgeIds implements Serializable {
    private String placementId;
    private String unitId;

    public MBridgeIds() {
    }

    public MBridgeIds(String placementId, String unitId) {
        this.placementId = placementId;
        this.unitId = unitId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getUnitId() {
        return unitId;
    }
}
