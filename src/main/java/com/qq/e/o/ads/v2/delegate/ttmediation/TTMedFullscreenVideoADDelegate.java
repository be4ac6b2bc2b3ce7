/*
 * Fullscreen video for the ttmediation package. The base uses loadTimeOut as the timeout and lays
 * the ad over the activity.
 */
package com.qq.e.o.ads.v2.delegate.ttmediation;

import android.app.Activity;

import com.qq.e.o.ads.v2.ads.video.FullscreenVideoADListener;
import com.qq.e.o.ads.v2.delegate.BaseFullscreenVideoADDelegate;
import com.qq.e.o.d.m.ai;

public class TTMedFullscreenVideoADDelegate extends BaseFullscreenVideoADDelegate {

	public TTMedFullscreenVideoADDelegate(ai ad, String appid, int adId, int index, String posId, Activity activity, FullscreenVideoADListener listener, int loadTimeOut) {
		super(ad, appid, index, posId, activity, listener, loadTimeOut);
	}
}
