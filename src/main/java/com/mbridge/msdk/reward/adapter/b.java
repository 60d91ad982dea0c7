/*
 * Declares two nested callback interfaces and no logic of its own. In a_2's template download, o's
 * six-argument a carries the fetched page text and its URL, while the five-argument a carries
 * error code 880015.
 */
package com.mbridge.msdk.reward.adapter;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.error.SdkError;
import com.mbridge.msdk.videocommon.a_2.a_3;

import java.util.concurrent.CopyOnWriteArrayList;

// Callbacks of the reward adapter: campaign download (h) and template preload (o).
public class b {
    public interface h {
        void a(String placementId, String unitId, String reqId, CopyOnWriteArrayList<CampaignEx> campaigns);

        void a(CopyOnWriteArrayList<CampaignEx> campaigns, SdkError error);
    }

    public interface o {
        void a(String reqId, String placementId, String unitId, a_3 template, SdkError error);

        void a(String reqId, String placementId, String unitId, String source, String htmlUrl, a_3 template);
    }
}
