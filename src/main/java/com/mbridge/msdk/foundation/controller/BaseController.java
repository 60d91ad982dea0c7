/*
 * Keeps per-instance SDK state: a Context, identifiers held in memory and persisted to
 * SharedPreferences, a merged JSON parameter object, and a map from URL to local path for cached
 * images. init runs only once per instance: it restores stored identifiers into IdentifierStore,
 * resets extraInfo, then calls startInit. startInit initializes DeviceUtils, runs the subclass
 * doInit, requests settings, records a package state and may schedule crash handling. setContext
 * must come before init, because every step reads this.context. Getters for the id and token load
 * lazily on a worker thread and return an empty value until the load finishes.
 */
package com.mbridge.msdk.foundation.controller;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;

import com.mbridge.msdk.foundation.controller.authoritycontroller.AuthorityController;
import com.mbridge.msdk.foundation.controller.authoritycontroller.AuthorityState;
import com.mbridge.msdk.foundation.same.report.ImageLoadReporter;
import com.mbridge.msdk.foundation.same.report.crashreport.CrashHandler;
import com.mbridge.msdk.foundation.same.report.crashreport.CrashReportSender;
import com.mbridge.msdk.foundation.same.threadpool.ThreadPoolUtils;
import com.mbridge.msdk.foundation.tools.IdentifierStore;
import com.mbridge.msdk.foundation.tools.DeviceUtils;
import com.mbridge.msdk.foundation.tools.SDKLog;
import com.mbridge.msdk.foundation.tools.ReportConfig;
import com.mbridge.msdk.foundation.tools.SettingsManager;
import com.mbridge.msdk.foundation.tools.ImageUtils;
import com.mbridge.msdk.foundation.tools.SharedPreferencesUtils;
import com.mbridge.msdk.setting.Setting;
import com.mbridge.msdk.setting.SettingManager;
import com.unity3d.player.UnityPlayerActivity;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseController {
    /**
     * Assigned once in the static block at the end of the class.
     */
    public static final String TAG;
    protected Context context;
    private int state;
    protected String cachedId;
    private String cachedName;
    private String cachedToken;
    private JSONObject extraInfo;
    private String appKey;
    protected String packageName;
    private WeakReference<Activity> activityRef;
    private final ReportConfig config;
    private JSONObject params;
    private WeakReference<Context> contextRef;
    private boolean initialized;
    /**
     * Maps an image URL to a stored path. addParam fills it, loadCachedBitmap reads it and
     * removeTempValue deletes from it.
     */
    private ConcurrentHashMap<String, String> tempValues;
    private int retryCount;
    /**
     * One map shared by every instance through the class rather than kept per instance.
     */
    public static HashMap<String, String> sharedParams;
    private int count;

    /**
     * params starts as an empty object, so the first addParam merges into it instead of adopting
     * the caller's object.
     */
    public BaseController() {
        this.config = new ReportConfig();
        this.params = new JSONObject();
        this.initialized = false;
        this.tempValues = new ConcurrentHashMap<>();
        this.count = 0;
    }

    /**
     * Does nothing unless AuthorityState is enabled and the controller allows the checked
     * permission. It then copies two stored preference values into IdentifierStore. An empty
     * stored id clears the store, and the status is applied only when it was stored as an Integer
     * and the id as a String. Errors are only logged.
     */
    private void applyAuthority() {
        try {
            if (AuthorityState.isEnabled()) {
                if (AuthorityController.getInstance().isAllowed(UnityPlayerActivity.adjustValue("0F05190901130E110B311408170702023A1B0A"))) {
                    Object deviceId = SharedPreferencesUtils.get(this.context, UnityPlayerActivity.adjustValue("091132080A"), "");
                    Object idStatus = SharedPreferencesUtils.get(this.context, UnityPlayerActivity.adjustValue("091132080A3E0B0C1F0704"), 0);
                    if (deviceId instanceof String) {
                        String deviceIdString = (String)deviceId;
                        if (!TextUtils.isEmpty(deviceIdString)) {
                            IdentifierStore.setId(deviceIdString);
                        } else {
                            IdentifierStore.clearId();
                        }

                        if (idStatus instanceof Integer) {
                            IdentifierStore.setIdStatus((Integer)idStatus);
                        }
                    }
                }
            }
        } catch (Exception e) {
            SDKLog.error(TAG, e.getMessage());
        }

    }

    /**
     * Returns null unless the URL is non-empty, the URL has a mapped path and the settings flag is
     * true (it defaults to true). Each load is reported: the third argument is 2 for an empty path
     * and 1 otherwise, and the fifth is 2 when decoding gives null. For example, a present path
     * that fails to decode reports (url, id, 1, message, 2, path).
     */
    public BitmapDrawable loadCachedBitmap(String url, int campaignId) {
        if (!TextUtils.isEmpty(url) && this.tempValues != null && this.tempValues.containsKey(url)) {
            if (SettingsManager.getInstance().getBoolean(UnityPlayerActivity.adjustValue("192F003E1C3E0B"), true)) {
                String path = this.tempValues.get(url);
                BitmapDrawable bitmap = ImageUtils.loadDrawable(path);
                // reports whether the cached path was missing or could not be decoded
                ImageLoadReporter.report(url, campaignId, TextUtils.isEmpty(path) ? 2 : 1, TextUtils.isEmpty(path) ? UnityPlayerActivity.adjustValue("09151941190013000003111F0A4E07060C1E0B14") : (bitmap != null ? UnityPlayerActivity.adjustValue("") : UnityPlayerActivity.adjustValue("1D041F411A0E47071B1A1D0C114E07060C1E0B14")), bitmap == null ? 2 : 1, path);
                return bitmap;
            }
        }

        return null;
    }

    public WeakReference<Activity> getActivityRef() {
        return this.activityRef;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Only Activity contexts are stored. Any other context is ignored and leaves the earlier
     * reference in place.
     */
    public void setContextRef(Context context) {
        if (context instanceof Activity) {
            this.contextRef = new WeakReference<>(context);
        }

    }

    /**
     * Hook for subclasses. startInit calls it after DeviceUtils.init and before the settings
     * request.
     */
    protected abstract void doInit(Callback callback);

    /**
     * A null map, an empty URL or an unmapped URL each end the call without change.
     */
    public void removeTempValue(String url) {
        try {
            if (this.tempValues == null) {
                return;
            }

            if (TextUtils.isEmpty(url)) {
                return;
            }

            if (!this.tempValues.containsKey(url)) {
                return;
            }

            this.tempValues.remove(url);
        } catch (Exception e) {
            SDKLog.error(TAG, e.getMessage());
        }

    }

    /**
     * Merges every key of the argument into this.params, overwriting entries with the same name.
     * If this.params is null, it adopts the caller's object by reference. Both the merge and the
     * map update happen only when the settings flag is true.
     */
    public void addParam(String url, JSONObject params) {
        String key = UnityPlayerActivity.adjustValue("191119041C0C061719");
        if (SettingsManager.getInstance().getBoolean(UnityPlayerActivity.adjustValue("192F003E1C3E0B"), true)) {
            try {
                if (this.params == null) {
                    this.params = params;
                } else if (params != null) {
                    Iterator<String> it = params.keys();

                    while(it.hasNext()) {
                        String name = it.next();
                        this.params.put(name, params.get(name));
                    }
                }

                // The check runs on the accumulated params, so once the key is present from an
                // earlier call, later URLs are also mapped to whatever value it holds now.
                if (this.params.has(key)) {
                    String path = this.params.getString(key);
                    if (this.tempValues == null) {
                        this.tempValues = new ConcurrentHashMap<>();
                    }

                    this.tempValues.put(url, path);
                }
            } catch (Exception e) {
                SDKLog.error(TAG, e.getMessage());
            }
        }

    }

    public void setActivityRef(WeakReference<Activity> activityRef) {
        this.activityRef = activityRef;
    }

    public void setExtraInfo(JSONObject extraInfo) {
        this.extraInfo = extraInfo;
    }

    /**
     * The first call with nothing cached schedules a preference read and returns an empty string.
     * A later call made after that read finishes returns the stored value. The token getter
     * follows the same pattern.
     */
    public String getCachedId() {
        try {
            if (!TextUtils.isEmpty(this.cachedId)) {
                return this.cachedId;
            }

            // loads the stored value in the background; callers get an empty string meanwhile
            ThreadPoolUtils.getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        BaseController.this.cachedId = (String)SharedPreferencesUtils.get(BaseController.this.context, UnityPlayerActivity.adjustValue("1D0032001E112E01"), "");
                    } catch (Throwable e) {
                        SDKLog.error(BaseController.TAG, e.getMessage());
                    }

                }
            });
        } catch (Exception e) {
            SDKLog.error(TAG, e.getMessage());
        }

        return UnityPlayerActivity.adjustValue("");
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Order matters: device utilities are ready before doInit, and doInit runs before settings are
     * requested with the cached id. Every failure is logged and not rethrown.
     */
    public void startInit(Callback callback) {
        try {
            DeviceUtils.init(this.context);
            this.doInit(callback);
            SettingManager.requestSetting(this.context, this.cachedId);
            if (AuthorityController.getInstance().isAllowed(UnityPlayerActivity.adjustValue("0F05190901130E110B311408170702023A1B0A"))) {
                try {
                    // Records 1 if the checked package is enabled, 2 if it is disabled, and 0 if
                    // it is not installed.
                    int state = this.context.getPackageManager().getApplicationInfo(UnityPlayerActivity.adjustValue("0D1F004F0F0F03171D071443170B0F030C1C09"), 0).enabled ? 1 : 2;
                    DeviceUtils.setPackageState(state);
                } catch (PackageManager.NameNotFoundException e) {
                    DeviceUtils.setPackageState(0);
                } catch (Throwable e) {
                    SDKLog.error(TAG, e.getMessage());
                }
            }

            try {
                // Falls back to the default setting when none exists for the app id. The crash
                // handler is registered only when both the SDK config and this setting's flag
                // allow it, while sending depends on the config alone.
                Setting configByAppId = SettingManager.getInstance().getSetting(SDKController.getInstance().getAppId());
                if (configByAppId == null) {
                    configByAppId = SettingManager.getInstance().getDefaultSetting();
                }

                ReportConfig sdkConfig = SDKController.getInstance().getConfig();
                if (sdkConfig != null && sdkConfig.isCrashHandlerEnabled() && configByAppId != null && configByAppId.getCrashReportFlag() == 1) {
                    ThreadPoolUtils.getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            CrashHandler.getInstance(BaseController.this.context).register();
                        }
                    });
                }

                if (sdkConfig != null && sdkConfig.isCrashReportSendEnabled()) {
                    ThreadPoolUtils.getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            CrashReportSender.send();
                        }
                    });
                }
            } catch (Throwable e) {
                SDKLog.error(TAG, e.getMessage());
            }
        } catch (Exception e) {
            SDKLog.error(TAG, e.getMessage());
        }

    }

    public String getAppKey() {
        return appKey;
    }

    /**
     * The in-memory key is set even when empty. It is persisted only when it is non-empty and a
     * context exists.
     */
    public void setAppKey(String appKey) {
        try {
            this.appKey = appKey;
            if (!TextUtils.isEmpty(appKey)) {
                if (this.context != null) {
                    SharedPreferencesUtils.put(this.context, UnityPlayerActivity.adjustValue("0F1C8E89342FF65199CDC0D9FA62"), appKey);
                }
            }
        } catch (Exception e) {
            SDKLog.error(TAG, e.getMessage());
        }

    }

    public String getCachedToken() {
        try {
            if (!TextUtils.isEmpty(this.cachedToken)) {
                return this.cachedToken;
            }

            // loads the stored value in the background; callers get an empty string meanwhile
            ThreadPoolUtils.getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        BaseController.this.cachedToken = (String)SharedPreferencesUtils.get(BaseController.this.context, UnityPlayerActivity.adjustValue("1D0032001E112C000B"), "");
                    } catch (Throwable e) {
                        SDKLog.error(BaseController.TAG, e.getMessage());
                    }

                }
            });
        } catch (Throwable e) {
            SDKLog.error(TAG, e.getMessage());
        }

        return UnityPlayerActivity.adjustValue("");
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * The flag is set before any work, so later calls do nothing even if this first run fails
     * partway. Any extraInfo set earlier is replaced by a fresh object holding one entry with
     * value 0.
     */
    public void init(Callback callback) {
        if (!this.initialized) {
            this.initialized = true;
            this.applyAuthority();

            try {
                this.extraInfo = new JSONObject();
                this.extraInfo.put(UnityPlayerActivity.adjustValue("19150F0602"), 0);
            } catch (JSONException e) {
                SDKLog.error(TAG, e.getMessage());
            }

            this.startInit(callback);
        }

    }

    /**
     * Empty names are ignored, so getPackageName keeps its previous or derived value.
     */
    public void setPackageName(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return;
        } else {
            this.packageName = packageName;
        }
    }

    public Context getContext() {
        return this.context;
    }

    /**
     * Unlike setCachedId, an empty value leaves the in-memory name unchanged; failures are
     * printed.
     */
    public void setCachedName(String cachedName) {
        try {
            if (!TextUtils.isEmpty(cachedName)) {
                this.cachedName = cachedName;
                if (this.context != null) {
                    SharedPreferencesUtils.put(this.context, UnityPlayerActivity.adjustValue("1D003216163E061502251514"), cachedName);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public ReportConfig getConfig() {
        return this.config;
    }

    /**
     * The in-memory id takes any value, including null. It is persisted only when it is non-empty
     * and a context exists.
     */
    public void setCachedId(String cachedId) {
        try {
            this.cachedId = cachedId;
            if (!TextUtils.isEmpty(cachedId)) {
                if (this.context != null) {
                    SharedPreferencesUtils.put(this.context, UnityPlayerActivity.adjustValue("1D0032001E112E01"), cachedId);
                }
            }
        } catch (Exception e) {
            SDKLog.error(TAG, e.getMessage());
        }

    }

    /**
     * Null when no Activity was ever stored or when it has been garbage collected.
     */
    public Context getWeakContext() {
        if (this.contextRef == null) {
            return null;
        } else {
            return this.contextRef.get();
        }
    }

    public void setCachedToken(String cachedToken) {
        try {
            this.cachedToken = cachedToken;
            if (!TextUtils.isEmpty(cachedToken) && this.context != null) {
                SharedPreferencesUtils.put(this.context, UnityPlayerActivity.adjustValue("1D0032001E112C000B"), cachedToken);
            }
        } catch (Exception e) {
            SDKLog.error(TAG, e.getMessage());
        }

    }

    public int getState() {
        return this.state;
    }

    /**
     * Caches the context's package name on first use. Without a context, or on failure, it returns
     * null.
     */
    public String getPackageName() {
        try {
            if (!TextUtils.isEmpty(this.packageName)) {
                return this.packageName;
            }

            if (this.context != null) {
                this.packageName = this.context.getPackageName();
                return this.packageName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Unlike the id and token, this reads preferences on the calling thread. It does not cache the
     * result and returns null without a context.
     */
    public String getCachedName() {
        if (!TextUtils.isEmpty(this.cachedName)) {
            return this.cachedName;
        } else {
            return this.context != null ? (String)SharedPreferencesUtils.get(this.context, UnityPlayerActivity.adjustValue("1D003216163E061502251514"), "") : null;
        }
    }

    public JSONObject getExtraInfo() {
        return this.extraInfo;
    }

    public int getCount() {
        return this.count;
    }

    static {
        TAG = UnityPlayerActivity.adjustValue("0D");
        sharedParams = new HashMap<>();
    }

    /**
     * Empty interface that is passed unchanged from init through startInit to doInit.
     */
    public interface Callback {
    }
}
