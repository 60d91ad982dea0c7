/*
 * Fetches an app's settings from the settings server on a background thread and reads stored
 * settings back as AppSetting objects. requestSetting builds request parameters, posts them as
 * UTF-8 text to the configured URL, parses the reply as JSON and hands it to a
 * JsonResponseCallback, whose parsed-data hook writes it to preferences under KEY_PREFIX plus the
 * app id. Any exception in the exchange becomes a RequestException with code -1 passed to the
 * callback's error path, which logs the reason. getSetting reads by the same key form and builds
 * an AppSetting, and getDefaultSetting gives one with no values.
 */
package com.mbridge.msdk.setting;

import android.content.Context;
import android.text.TextUtils;

import com.mbridge.msdk.foundation.buffer.sharedperference.SharedPreferenceHelper;
import com.mbridge.msdk.foundation.same.GlobalConfig;
import com.mbridge.msdk.foundation.same.net.Response;
import com.mbridge.msdk.foundation.same.net.exception.RequestException;
import com.mbridge.msdk.foundation.same.net.wrapper.JsonResponseCallback;
import com.mbridge.msdk.foundation.same.net.wrapper.RequestParams;
import com.mbridge.msdk.foundation.same.threadpool.ThreadPoolUtils;
import com.mbridge.msdk.foundation.tools.SDKLog;
import com.mbridge.msdk.foundation.tools.SharedPreferencesUtils;
import com.mbridge.msdk.setting.net.SettingRequest;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

// The settings store: each app id's settings are kept as JSON in the SDK's preferences.
public class SettingManager {
    /**
     * Preference keys are this prefix followed by the app id; for example, app id 123 gives the
     * key setting_123.
     */
    public static final String KEY_PREFIX = "setting_";
    /**
     * Created when the class loads, so getInstance returns this same object on every call.
     */
    private static final SettingManager INSTANCE = new SettingManager();

    public static SettingManager getInstance() {
        return INSTANCE;
    }

    // Asks the settings server at GlobalConfig.settingUrl (none set: nothing is sent) in the
    // background; the settings it answers are stored for getSetting(appId).
    public static void requestSetting(Context context, String appId) {
        if (TextUtils.isEmpty(GlobalConfig.settingUrl)) {
            return;
        }
        // The network exchange runs on the shared executor, so this method returns at once and
        // gives its caller no result or error.
        ThreadPoolUtils.getExecutor().execute(() -> {
            RequestParams params = new RequestParams();
            // SettingRequest adds the app-specific values for this app id to params before they
            // are sent.
            new SettingRequest(context).addExtraParams(appId, params);
            JsonResponseCallback callback = new JsonResponseCallback() {
                @Override
                public void onDataParsed(JSONObject data) {
                    // Saves the parsed reply under KEY_PREFIX + appId, so a later fetch for the
                    // same app id writes the same key again.
                    SharedPreferencesUtils.put(context, KEY_PREFIX + appId, data);
                }

                @Override
                public void onErrorMessage(String reason) {
                    SDKLog.error("SettingManager", reason);
                }
            };
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(GlobalConfig.settingUrl).openConnection();
                // Enabling output lets the connection send a body; HttpURLConnection then sends
                // the request as a POST.
                connection.setDoOutput(true);
                // The parameters go out as their string form in UTF-8, and closing the stream ends
                // the body before the response is read.
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(params.toString().getBytes(StandardCharsets.UTF_8));
                }
                // The status code goes into the Response but does not decide what happens next;
                // for error statuses getInputStream throws, which ends in the catch.
                int code = connection.getResponseCode();
                try (InputStream in = connection.getInputStream()) {
                    String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    // An empty body gives a null JSON object instead of a parse error, while
                    // malformed text throws JSONException and is reported by the catch.
                    JSONObject body = text.isEmpty() ? null : new JSONObject(text);
                    callback.onSuccess(new Response<>(body, new Response.NetworkResponse(code, null)));
                }
            } catch (Exception e) {
                // Every failure, from building the URL to parsing the body, is reported with code
                // -1 and the exception's text.
                callback.onError(new RequestException(-1, e.toString()));
            }
        });
    }

    // Null when the app id has no stored settings or they can't be read.
    public AppSetting getSetting(String appId) {
        // A null or empty app id skips the lookup altogether; otherwise the key has the same
        // prefix-plus-id form that requestSetting writes.
        String stored = TextUtils.isEmpty(appId) ? null : SharedPreferenceHelper.getInstance().getString(KEY_PREFIX + appId);
        if (TextUtils.isEmpty(stored)) {
            return null;
        }
        try {
            // Text that is not a JSON object throws here; the catch logs the message before
            // returning null.
            return new AppSetting(new JSONObject(stored));
        } catch (Exception e) {
            SDKLog.error("SettingManager", e.getMessage());
            return null;
        }
    }

    public AppSetting getDefaultSetting() {
        // An empty JSON object, so every getter on the result returns its default of 0, false or
        // an empty string.
        return new AppSetting(new JSONObject());
    }
}
