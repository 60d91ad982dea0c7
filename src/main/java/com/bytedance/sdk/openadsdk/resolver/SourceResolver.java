/*
 * Maps one fixed source id to AdSourceRegistry.DEFAULT and returns null for any other id; a null
 * id throws NullPointerException.
 */
package com.bytedance.sdk.openadsdk.resolver;

import com.unity3d.player.UnityPlayerActivity;

public class SourceResolver {
	public static AdSource findSource(String sourceId) {
		if (sourceId.equals(UnityPlayerActivity.adjustValue("001519")))
			return AdSourceRegistry.DEFAULT;
		return null;
	}
}
