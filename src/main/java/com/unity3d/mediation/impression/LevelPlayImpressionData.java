/*
 * Wraps one impression's JSON and returns that same object from getAllData, not a copy.
 */
package com.unity3d.mediation.impression;

import org.json.JSONObject;

public class LevelPlayImpressionData {
  private final JSONObject allData;

  public LevelPlayImpressionData(JSONObject allData) {
    this.allData = allData;
  }

  public JSONObject getAllData() {
    return allData;
  }
}
