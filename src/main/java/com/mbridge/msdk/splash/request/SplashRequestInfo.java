/*
 * Holds the per-load inputs for a splash request (page index, session id, load count, requested
 * width and height), which SplashRequestBuilder reads into request parameters. The ints default to
 * 0 and the session id to null until they are set, and no setter checks its value.
 */
package com.mbridge.msdk.splash.request;

import com.unity3d.player.UnityPlayerActivity;

public class SplashRequestInfo {
	private int pageIndex;

	private String sessionId;

	private int loadNum;

	private int width;

	private int height;

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}


	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}


	public int getLoadNum() {
		return loadNum;
	}

	public void setLoadNum(int loadNum) {
		this.loadNum = loadNum;
	}


	public int getPageIndex() {
		return pageIndex;
	}

	public void setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
	}

	public String getSessionId() {
		return sessionId;
	}

	/**
	 * Writes every field, each after its own label string, and closes with a brace.
	 */
	@Override
	public String toString() {
		return new StringBuilder(UnityPlayerActivity.adjustValue("2011190818042601040F1E0E040A375435131C1100122B0F130C06170B1F041F351E151753"))
				.append(pageIndex).append(UnityPlayerActivity.adjustValue("42501E041D120E0A1C3119095C49")).append(sessionId)
				.append(UnityPlayerActivity.adjustValue("495C4D0E080714000653")).append(loadNum)
				.append(UnityPlayerActivity.adjustValue("425008191E040411250714190953")).append(width)
				.append(UnityPlayerActivity.adjustValue("425008191E0404113A0B190A091A5C")).append(height).append('}')
				.toString();
	}
}
