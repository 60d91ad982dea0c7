/*
 * Implements ModeConfig, which the cache and reporting component queries for settings, executors,
 * crypto and callbacks. Encryption and decryption both go through CryptoUtils with the key from
 * EncryptionKey.get(), so text from encrypt can be read back by decrypt only under that same key.
 * Numeric limits come from ConfigReader with fallback values. Retry limits and delays come from
 * the shared RetryPolicy held by SettingsHolder. Upload outcomes are recorded through StatsLogger
 * and then either dispatched as a LoadCallback or rescheduled on the ThreadPools scheduler.
 */
package com.bytedance.sdk.openadsdk.config;

import android.content.Context;
import android.os.HandlerThread;

import com.bytedance.sdk.component.crypto.CryptoUtils;
import com.bytedance.sdk.component.cache.core.CacheResolver;
import com.bytedance.sdk.component.cache.core.EventMonitor;
import com.bytedance.sdk.component.cache.core.ModeConfig;
import com.bytedance.sdk.component.cache.core.handler.EventHandler;
import com.bytedance.sdk.component.cache.core.model.CacheItem;
import com.bytedance.sdk.component.cache.store2.CacheRecord;
import com.bytedance.sdk.component.utils.HandlerThreadFactory;
import com.bytedance.sdk.component.utils.NetworkUtils;
import com.bytedance.sdk.openadsdk.core.AppContextHolder;
import com.bytedance.sdk.openadsdk.core.EncryptionKey;
import com.bytedance.sdk.openadsdk.core.SdkContextHelper;
import com.bytedance.sdk.openadsdk.core.settings.SettingsHolder;
import com.bytedance.sdk.openadsdk.multipro.aidl.BinderPoolService;
import com.bytedance.sdk.openadsdk.multipro.binder.BinderPoolClient;
import com.bytedance.sdk.openadsdk.prefs.ConfigReader;
import com.bytedance.sdk.openadsdk.tasks.TaskDispatcher;
import com.bytedance.sdk.openadsdk.utils.DeviceInfo;
import com.bytedance.sdk.openadsdk.utils.ThreadPools;
import com.unity3d.player.UnityPlayerActivity;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class SdkConfig implements ModeConfig {
	private final String logTag = UnityPlayerActivity.adjustValue("35475F51583C");

	@Override
	public String encrypt(String text) {
		return CryptoUtils.encrypt(text, EncryptionKey.get());
	}

	@Override
	public boolean isDebug() {
		return false;
	}

	@Override
	public boolean isTestMode() {
		return false;
	}

	@Override
	public boolean isReportEnabled() {
		return true;
	}

	@Override
	public String decrypt(String text) {
		return CryptoUtils.decrypt(text, EncryptionKey.get());
	}

	@Override
	public HandlerThread createHandlerThread(String name, int priority) {
		return HandlerThreadFactory.create(name, priority);
	}

	@Override
	public boolean isNetworkAvailable(Context context) {
		return NetworkUtils.isAvailable(context);
	}

	@Override
	public CacheResolver getResolver() {
		// Holding this instance's monitor makes concurrent callers fetch the resolver from
		// BinderPoolClient one at a time.
		synchronized (this) {
			return BinderPoolClient.getResolver(AppContextHolder.getContext());
		}
	}

	@Override
	public Executor getBackgroundExecutor() {
		return ThreadPools.getBackgroundExecutor();
	}

	@Override
	public Executor getIoExecutor() {
		return ThreadPools.getIoExecutor();
	}

	@Override
	public int getMaxCount() {
		// The key is the second argument and 10 is the fallback value passed to
		// ConfigReader.
		return ConfigReader.getInt(UnityPlayerActivity.adjustValue("0C111902063E0B0A153113020F080800"), UnityPlayerActivity.adjustValue("011E0E04310C061D"), 10);
	}

	@Override
	public String getDeviceId() {
		return DeviceInfo.getDeviceId();
	}

	@Override
	public EventHandler createHandler() {
		return new ExecutorCallback();
	}

	@Override
	public boolean isEnabled() {
		// Enabled only when the stored integer is exactly 1; a missing value falls back to 0, so
		// the default is disabled.
		return ConfigReader.getInt(UnityPlayerActivity.adjustValue("0C111902063E0B0A153113020F080800"), "enable", 0) == 1;
	}

	@Override
	public int getMaxRetryCount(String blockName) {
		return SettingsHolder.getInstance().getRetryPolicy().getMaxRetryCount(blockName);
	}

	@Override
	public CacheItem createItem(JSONObject config) {
		return null;
	}

	@Override
	public long getIntervalMs() {
		long time = ConfigReader.getLong(UnityPlayerActivity.adjustValue("021F0A3E1F140210173104040C0B0E1211"), 40000);
		// Fall back to the default when the configured value is out of range
		if (time < 30000 || time > 120000)
			time = 40000;
		// For example, a stored 10000 or 150000 yields 40000, a stored 60000 is returned
		// unchanged, and a missing value also yields 40000.
		return time;
	}

	@Override
	public void onConfigRequest() {
		// Counted under StatsLogger.TYPE_CONFIG; onConfigResult records the outcome under the same
		// type.
		StatsLogger.recordRequest(StatsLogger.TYPE_CONFIG);
	}

	@Override
	public void onConfigResult(boolean enable) {
		StatsLogger.recordResult(StatsLogger.TYPE_CONFIG, enable);
	}

	@Override
	public boolean isVerbose() {
		return false;
	}

	@Override
	public void onUploadResult(boolean succeed, int resultCode, long costMs, CacheRecord record) {
		// A null record returns before anything happens, so no stats are recorded and no callback
		// is dispatched for it.
		if (record == null)
			return;

		StatsLogger.recordResult(StatsLogger.TYPE_UPLOAD, succeed, resultCode, costMs);

		final String tag = UnityPlayerActivity.adjustValue("1A020C02053E0B0C1C052F1F041D140B11");
		if (succeed) {
			// A success skips the retry policy entirely and hands a success LoadCallback to the
			// dispatcher under the tag above.
			TaskDispatcher.dispatch(tag, false, new LoadCallback(true, record));
			return;
		}

		RetryPolicy policy = SettingsHolder.getInstance().getRetryPolicy();
		// Schedule another attempt while the record is still under its retry limit
		if (policy != null && record.getRetryCount() < policy.getMaxRetryCount(record.getName())) {
			// If retries are disabled while the count is under the limit, this failure leads to no
			// dispatch and no schedule.
			if (policy.isRetryEnabled()) {
				Runnable runnable = record.createRetryTask(SdkContextHelper.wrap(AppContextHolder.getContext()), null);
				if (runnable != null) {
					// The delay from getRetryDelay is read as seconds; when createRetryTask
					// returns null, nothing is scheduled.
					ThreadPools.getScheduler().schedule(runnable, policy.getRetryDelay(record.getName()), TimeUnit.SECONDS);
				}
			}
		} else {
			// Reached when the policy is null or the record's retry count has reached its limit
			// (for example, count 3 against a limit of 3), so a failure LoadCallback is
			// dispatched.
			TaskDispatcher.dispatch(tag, false, new LoadCallback(false, record));
		}
	}

	@Override
	public int getMode() {
		return 1;
	}

	@Override
	public boolean isBatchEnabled() {
		return true;
	}

	@Override
	public EventMonitor getMonitor() {
		return null;
	}

	@Override
	public boolean isBinderServiceStarted() {
		// Reads the static flag on BinderPoolService directly instead of asking the service.
		return BinderPoolService.started;
	}
}
