/*
 * Tracks ad subscriptions by ad meta id for one current ad. handleSubscribe and handleUnsubscribe
 * read a nested object from the incoming JSON, and resolveAd turns it into an AdInfo, returning
 * the current ad when the ids match or the incoming id is empty, and reporting a mismatch
 * otherwise. subscribe stores one factory-made subscriber per id, and unsubscribe removes it and
 * tells the listener. The map is a plain HashMap, so calls are expected from a single thread.
 */
package com.bytedance.sdk.openadsdk.subscription;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.component.utils.Logger;
import com.bytedance.sdk.openadsdk.core.AdEventReporter;
import com.bytedance.sdk.openadsdk.core.model.AdInfo;
import com.bytedance.sdk.openadsdk.core.model.AdMeta;
import com.bytedance.sdk.openadsdk.es.subscription.core.AdSubscriber;
import com.bytedance.sdk.openadsdk.es.subscription.core.SubscriberFactory;
import com.bytedance.sdk.openadsdk.utils.DeviceInfo;
import com.unity3d.player.UnityPlayerActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订阅管理器
 */
public class SubscriptionManager implements SubscriptionController {

    /**
     * When this is null, both subscribe and unsubscribe do nothing.
     */
    private final SubscriptionListener listener;
    private final AdInfo currentAd;
    /** 存储订阅者 */
    private final Map<String, AdSubscriber> subscribers = new HashMap<>();

    private SubscriptionManager(SubscriptionListener listener, AdInfo ad) {
        this.listener = listener;
        this.currentAd = ad;
    }

    public static SubscriptionManager create(SubscriptionListener listener, AdInfo ad) {
        return new SubscriptionManager(listener, ad);
    }

    /**
     * 根据元素数据构建 ad 对象
     * @param object  元数据
     * @return        ad 对象
     */
    private AdInfo resolveAd(JSONObject object, String materialMeta) {
        if (object == null) {
            return null;
        }

        // The parsed ad only gets materialMeta when the text is non-empty, so an empty value never
        // overwrites what parse set.
        AdInfo ad = AdInfo.create();
        ad.parse(object);
        if (!TextUtils.isEmpty(materialMeta)) {
           ad.setMaterialMeta(materialMeta);
        }

        if (currentAd == null) {  // 如果当前对象没有 ad ，不进行拦截
            return ad;
        }

        // Without an incoming id the parsed ad is discarded and the current one is used in its
        // place.
        String incomeId = ad.getMeta() == null ? null : ad.getMeta().getId();
        if (TextUtils.isEmpty(incomeId)) {
            return currentAd;
        }

        AdMeta currentMeta = currentAd.getMeta();
        // Matching ids also return currentAd, so later steps work on the same instance.
        if (currentMeta != null && incomeId.equals(currentMeta.getId())) {
            return currentAd;
        }

        // 广告不一致，上报
        JSONObject extra = new JSONObject();
        try {
            // The report carries both ids; when the current ad has no meta, a fixed placeholder
            // stands in for its id.
            extra.put(UnityPlayerActivity.adjustValue("0205"), currentMeta != null ? currentMeta.getId() : UnityPlayerActivity.adjustValue("0005010D"));
            extra.put(UnityPlayerActivity.adjustValue("0405"), incomeId);

        } catch (JSONException ignored) {}
        // Mismatches are reported with code -5 against the current ad, and the parsed ad is still
        // returned afterwards.
        AdEventReporter.report(currentAd, DeviceInfo.getAdTag(currentAd), 
                -5, extra);

        // 满足条件时沿用当前广告的 id
        if (currentMeta != null && incomeId.contains(UnityPlayerActivity.adjustValue("1E1C0C184006080A1502154302010C481606010208"))
                && !incomeId.contains(UnityPlayerActivity.adjustValue("1C150B041C130217"))) {
            // The id is replaced only when the current meta exists and the incoming id contains
            // the first substring but not the second; that ad is then stored under the current id.
            ad.getMeta().setId(currentMeta.getId());
        }

        return ad;
    }

    private AdSubscriber createSubscriber(Context context, AdInfo ad,
                           JSONObject object,
                           String scene, boolean autoPause) {
        // The object and autoPause arguments are not used; the subscriber is enabled before it is
        // stored.
        AdSubscriber subscriber = SubscriberFactory.create(context, ad, scene);
        subscriber.setEnabled(true);
        return subscriber;
    }

    private void subscribe(Context context, AdInfo ad,
                           JSONObject object,
                           int control, boolean autoPause) {
        // Any null input, or a missing listener, ends the call without subscribing.
        if (context == null || ad == null
                || ad.getMeta() == null
                || object == null || listener == null) {
            return;
        }

        // A second subscribe for the same id is ignored, so the first subscriber stays.
        if (subscribers.get(ad.getMeta().getId()) != null) {
            return;
        }

        // The scene name comes from control; if it is empty, nothing is subscribed.
        String scene = DeviceInfo.getSceneName(control);
        if (TextUtils.isEmpty(scene)) {
            return;
        }

        AdSubscriber subscriber = createSubscriber(context, ad, object, scene, autoPause);
        subscribers.put(ad.getMeta().getId(), subscriber);
    }

    private void unsubscribe(AdInfo ad, JSONObject object) {
        if (listener == null || ad == null || ad.getMeta() == null) {
            return;
        }

        String incomeId = ad.getMeta().getId();
        // The listener hears about unknown ids, which return quietly, and the entry is removed
        // before the event is built.
        if (!subscribers.containsKey(incomeId)) {
            return;
        }

        subscribers.remove(incomeId);

        try {
            JSONObject extra = new JSONObject();
            extra.put(UnityPlayerActivity.adjustValue("03151E120F0602"), "success");
            extra.put(UnityPlayerActivity.adjustValue("1D040C151B12"), "unsubscribed");
            // The original JSON object goes into the event next to fixed status and state strings.
            extra.put(UnityPlayerActivity.adjustValue("0F001D000A"), object);

            listener.onEvent(UnityPlayerActivity.adjustValue("0F001D3E0F053800040B1E19"), extra);
        } catch (JSONException e) {
            Logger.error(UnityPlayerActivity.adjustValue("24032C111E2003211D191E010E0F052A041C0F170813"), e.getMessage());
        }
    }

    @Override
    public void clearSubscribers() {
        // Drops every entry without telling the listener.
        subscribers.clear();
    }

    @Override
    public void refresh(Context context, JSONObject extra, String materialMeta) {
        // Both extra and the map are left alone; materialMeta goes to the factory as its third
        // argument.
        if (context == null || currentAd == null) {
            return;
        }

        // The new subscriber is not stored, so subscribe can still add one for this ad later.
        AdSubscriber subscriber = SubscriberFactory.create(
                context, currentAd, materialMeta
        );

        // 刷新
        subscriber.refresh();
    }

    @Override
    public void handleSubscribe(Context context, JSONObject extra,
                    String materialMeta,
                    int control, boolean autoPause) {
        if (context == null || extra == null) {
            return;
        }

        // Both handlers read the same nested key and stop when it is missing.
        JSONObject object = extra.optJSONObject(UnityPlayerActivity.adjustValue("0A111900"));
        if (object == null) {
            return;
        }

        // The resolved ad may be currentAd, so the map key can be the current id and not the
        // incoming one.
        AdInfo ad = resolveAd(object, materialMeta);
        subscribe(context, ad, object, control, autoPause);
    }

    @Override
    public void handleUnsubscribe(JSONObject extra) {
        if (extra == null) {
            return;
        }

        JSONObject object = extra.optJSONObject(UnityPlayerActivity.adjustValue("0A111900"));
        if (object == null) {
            return;
        }

        // No materialMeta is passed here, and a mismatch is still reported before the removal.
        AdInfo ad = resolveAd(object, null);
        // 执行取消订阅
        unsubscribe(ad, object);
    }
}
