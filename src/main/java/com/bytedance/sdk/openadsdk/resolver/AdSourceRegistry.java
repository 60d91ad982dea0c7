/*
 * Holds the shared default AdSource, created once when the class loads.
 */
package com.bytedance.sdk.openadsdk.resolver;

public final class AdSourceRegistry {
	public static final AdSource DEFAULT = new AdSource();
}
