package com.mbridge.msdk.reward.controller;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.error.ErrorCodes;
import com.mbridge.msdk.foundation.error.SdkError;
import com.mbridge.msdk.foundation.same.report.metrics.c;
import com.mbridge.msdk.videocommon.a_2.a_3;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Reward video controller of one unit: holds the loaded campaigns and reports a load's outcome
 * once (success or failure) to its listener. Template preloads run on the worker handler o.
 */
public class a_2 {
    // The load listener.
    public interface Listener {
        void onLoadSuccess(String placementId, String unitId, c metrics);

        void onLoadFailed(SdkError error, c metrics);
    }

    String h_2;
    boolean T;
    h f_3;
    Handler o;
    CopyOnWriteArrayList<CampaignEx> S = new CopyOnWriteArrayList<>();
    // U: latest download succeeded; V: one template for all campaigns; W: that preload started;
    // X, Y: failure, success reported.
    boolean U, V, W, X, Y;

    public a_2(String unitId, boolean bid, Listener listener) {
        h_2 = unitId;
        T = bid;
        f_3 = listener == null ? null : new h(listener);
        HandlerThread thread = new HandlerThread("RewardTemplate");
        thread.start();
        o = new Handler(thread.getLooper());
    }

    // Starts a load: the returned callback takes the adapter's campaign download result.
    public com.mbridge.msdk.reward.adapter.b.h a(CampaignEx campaign, boolean isTemplate,
            com.mbridge.msdk.reward.adapter.c adapter, int requestType) {
        V = isTemplate;
        W = false;
        X = false;
        Y = false;
        return new a_2$b(this, campaign, isTemplate, adapter, requestType);
    }

    // Starts a load of campaigns already downloaded: their template is preloaded first.
    public void a(CopyOnWriteArrayList<CampaignEx> campaigns, com.mbridge.msdk.reward.adapter.c adapter,
            boolean isTemplate, int requestType) {
        X = false;
        Y = false;
        new a_2$d(this, campaigns, adapter, isTemplate, requestType).run();
    }

    // Keeps the campaigns of a successful load.
    void a(CopyOnWriteArrayList<CampaignEx> campaigns) {
        if (campaigns != null) {
            S.addAllAbsent(campaigns);
        }
    }

    // Drops the held campaigns of a unit whose load failed.
    private void c(String unitId, boolean bid) {
        for (CampaignEx campaign : S) {
            if (TextUtils.equals(unitId, campaign.getCampaignUnitId()) && campaign.isBidCampaign() == bid) {
                S.remove(campaign);
            }
        }
    }

    static void access$25900(a_2 controller, String unitId, boolean bid) {
        controller.c(unitId, bid);
    }

    // Downloads the campaign's template page and hands it (or the failure) to the callback.
    void a(CampaignEx campaign, String placementId, String unitId, String reqId,
            com.mbridge.msdk.reward.adapter.b.o callback) {
        String url = campaign == null || campaign.getRewardTemplateMode() == null ? null
                : campaign.getRewardTemplateMode().e();
        a_3 template = new a_3(url);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try {
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + connection.getResponseCode());
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                }
                callback.a(reqId, placementId, unitId, out.toString("UTF-8"), url, template);
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            callback.a(reqId, placementId, unitId, template, ErrorCodes.createError(880015, e.getMessage()));
        }
    }

    // Wraps the listener: outcomes reach it on the main thread.
    public static class h {
        private final Listener listener;
        private final Handler main = new Handler(Looper.getMainLooper());

        h(Listener listener) {
            this.listener = listener;
        }

        public void d(String placementId, String unitId, c metrics) {
            main.post(() -> listener.onLoadSuccess(placementId, unitId, metrics));
        }

        private void a(SdkError error, c metrics) {
            main.post(() -> listener.onLoadFailed(error, metrics));
        }

        static void access$19600(h wrapper, SdkError error, c metrics) {
            wrapper.a(error, metrics);
        }
    }
}
