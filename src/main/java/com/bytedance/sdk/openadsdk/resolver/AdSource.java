/*
 * An empty type whose shared default instance is held by AdSourceRegistry.DEFAULT.
 */
package com.bytedance.sdk.openadsdk.resolver;

public class AdSource {
}
