/*
 * Collects request parameters in insertion order and serializes them in three forms for sending.
 * putParam fills the params map, and removeParam clears a key from both params and headerModels.
 * toQueryString joins params only, while toJsonObject and toString also append each header model,
 * keyed by name and valued as an adjusted prefix plus the model's file name. All three serializers
 * URL-encode every key and value with the same charset name. RequestParamsBuilder fills and prunes
 * instances through putParam and removeParam and uses several of the public KEY_ fields as keys.
 */
package com.mbridge.msdk.foundation.same.net.wrapper;

import android.text.TextUtils;

import com.mbridge.msdk.foundation.same.net.model.HeaderModel;
import com.mbridge.msdk.foundation.tools.SDKLog;
import com.unity3d.player.UnityPlayerActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class RequestParams {
    private final static String TAG = "e";

    /**
     * These keys are public and not final, so any code can reassign them; a key added with one
     * value and later removed after a reassignment would not match.
     */
    public static String KEY_H = "h";
    public static String KEY_I = "i";
    public static String KEY_COPPA = "coppa";
    public static String KEY_D = "d";
    public static String KEY_E = "e";
    public static String KEY_A = "a";
    public static String KEY_F = "f";
    public static String KEY_G = "g";


    /**
     * LinkedHashMap keeps insertion order, so serialized output follows putParam order; putting an
     * existing key replaces its value but keeps its first position.
     */
    private Map<String, String> params = new LinkedHashMap<>();
    /**
     * Read after params by toJsonObject and toString, and skipped by toQueryString.
     */
    private Map<String, HeaderModel> headerModels = new LinkedHashMap<>();

    public Map<String, String> getParams() {
        return params;
    }

    public void removeParam(String key) {
        // Removing from both maps lets one call clear either a plain value or a header model
        // stored under that name.
        params.remove(key);
        headerModels.remove(key);
    }

    public void putParam(String key, String value) {
        // A null value is logged and then rejected by the check below; a null or empty key is
        // rejected without any log.
        if (value == null) {
            SDKLog.logError(TAG, UnityPlayerActivity.adjustValue("0F140949474111041E1B154D081D4109101E0251"));
        }

        if (!TextUtils.isEmpty(key) && value != null) {
            this.params.put(key, value);
        }
    }

    /**
     * Pairs are joined with '&', and each key and value is separated by the adjusted string; for
     * example, a=1 followed by b="x y" encodes b's value as x+y. An encoding failure stops the
     * loop, and the pairs built so far are returned.
     */
    public String toQueryString() {
        StringBuilder paramString = new StringBuilder();
        String charset = UnityPlayerActivity.adjustValue("3B242B4C56");
        try {
            for (Map.Entry<String, String> entry : this.params.entrySet()) {
                if (paramString.length() > 0) {
                    paramString.append('&');
                }
                /* 在拼接的时候对关键字进行编码 */
                paramString.append(URLEncoder.encode(entry.getKey(), charset)).append(UnityPlayerActivity.adjustValue("53")).append(URLEncoder.encode(entry.getValue(), charset));
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return paramString.toString();
    }

    public JSONObject toJsonObject() {

        JSONObject jsonObject = new JSONObject();
        String charset = UnityPlayerActivity.adjustValue("3B242B4C56");
        try {
            for (Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator(); iterator.hasNext(); ) {
                Map.Entry<String, String> entry = iterator.next();
                // Keys are encoded as well as values, so a JSON reader sees the encoded names.
                jsonObject.put(URLEncoder.encode(entry.getKey(), charset), URLEncoder.encode(entry.getValue(), charset));
            }

            /* header model */
            Iterator<Map.Entry<String, HeaderModel>> obIte = headerModels.entrySet().iterator();
            while (obIte.hasNext()) {
                Map.Entry<String, HeaderModel> entry = obIte.next();
                // getFile() is called on every stored model, so each HeaderModel needs a file; a
                // header key equal to a param key overwrites that param's value in the JSONObject.
                String newValue = UnityPlayerActivity.adjustValue("28392124312F26283731") + entry.getValue().getFile().getName();
                jsonObject.put(URLEncoder.encode(entry.getKey(), charset), URLEncoder.encode(newValue, charset));
            }
        } catch (JSONException e) {
            SDKLog.logError(TAG, e.getMessage());
        } catch (UnsupportedEncodingException e) {
            // nothing
        }
        return jsonObject;
    }

    @Override
    public String toString() {
        // Produces the same pairs as toQueryString but joined with '=', followed by the header
        // models; for example, a=1 plus header h with file p.png gives a=1&h= followed by the
        // encoded prefix and p.png.
        StringBuilder paramString = new StringBuilder(28);
        String charset = UnityPlayerActivity.adjustValue("3B242B4C56");
        try {
            for (Map.Entry<String, String> entry : this.params.entrySet()) {
                if (paramString.length() > 0) {
                    paramString.append('&');
                }
                /* 在拼接的时候对关键字进行编码 */
                paramString.append(URLEncoder.encode(entry.getKey(), charset)).append('=').append(URLEncoder.encode(entry.getValue(), charset));
            }

            /* header model */
            Iterator<Map.Entry<String, HeaderModel>> obIte = headerModels.entrySet().iterator();
            while (obIte.hasNext()) {
                Map.Entry<String, HeaderModel> entry = obIte.next();
                // This check puts '&' before a header entry only when something precedes it, so
                // the string can start with a header when params is empty.
                if (paramString.length() > 0) {
                    paramString.append('&');
                }
                String newValue = UnityPlayerActivity.adjustValue("28392124312F26283731") + entry.getValue().getFile().getName();
                paramString.append(URLEncoder.encode(entry.getKey(), charset)).append('=').append(URLEncoder.encode(newValue, charset));
            }
        } catch (UnsupportedEncodingException e) {
            SDKLog.logError(TAG, e.getMessage());
        }

        return paramString.toString();
    }
}
