/*
 * Enum of impression types whose only constant is DEFINED_BY_JAVASCRIPT.
 */
package com.iab.omid.library.bytedance2.adsession;

public enum ImpressionType {
  DEFINED_BY_JAVASCRIPT
}
