/*
 * Holds per-type counters for requests, successes, failures, total cost and result-code tallies,
 * and renders them as either a detailed or a summary JSONObject. The counters are atomics, while
 * codeCounts is a plain HashMap and type is a plain int. Both renderers return null if building
 * the JSON throws.
 */
package com.bytedance.sdk.openadsdk.config;

import com.unity3d.player.UnityPlayerActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

public class StatsRecord {
	public AtomicInteger     requestCount = new AtomicInteger(0);
	public AtomicInteger     successCount = new AtomicInteger(0);
	public AtomicLong        totalCostMs  = new AtomicLong(0);
	public AtomicInteger     failCount    = new AtomicInteger(0);
	public Map<Integer, Integer> codeCounts = new HashMap<>();
	public int type;
	public AtomicBoolean     reported     = new AtomicBoolean(false);

	public StatsRecord(int type) {
		this.type = type;
	}

	JSONObject toDetailJson() {
		try {
			JSONObject jo = new JSONObject();
			jo.put(UnityPlayerActivity.adjustValue("1D050E020B1214"), requestCount.get());
			jo.put(UnityPlayerActivity.adjustValue("0811040D"), successCount.get());
			jo.put(UnityPlayerActivity.adjustValue("1A091D04"), type);
			// The average cost is integer division of the total by the request count, so 900 ms
			// over 4 requests gives 225. With a requestCount of 0 this throws ArithmeticException,
			// and the catch turns that into a null result.
			jo.put(UnityPlayerActivity.adjustValue("0A051F001A08080B"), totalCostMs.get() / requestCount.get());
			JSONObject errJo = new JSONObject();
			if (codeCounts.size() > 0) {
				for (Map.Entry<Integer, Integer> codeCount : codeCounts.entrySet()) {
					// Integer codes become string keys, so code 404 seen twice gives "404": 2; an
					// empty map leaves the nested object empty.
					errJo.put(String.valueOf(codeCount.getKey()), codeCount.getValue());
				}
			}
			jo.put(UnityPlayerActivity.adjustValue("0811040D310415171D1C2F0E0E0A04"), errJo);
			return jo;
		} catch (Exception ignored) {
		}
		return null;
	}

	JSONObject toSummaryJson() {
		try {
			JSONObject jo = new JSONObject();
			jo.put(UnityPlayerActivity.adjustValue("1D050E020B1214"), requestCount.get());
			jo.put(UnityPlayerActivity.adjustValue("0811040D"), successCount.get());
			jo.put(UnityPlayerActivity.adjustValue("1A091D04"), type);
			jo.put(UnityPlayerActivity.adjustValue("1A190004"), failCount.get());
			return jo;
		} catch (Exception ignored) {
		}
		return null;
	}
}
