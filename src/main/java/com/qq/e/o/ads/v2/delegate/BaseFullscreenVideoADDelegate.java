/*
 * Passes a null container, so the base adds the loaded ad over the activity at full size. Each
 * error goes to the listener with the fixed index, and a null listener means failures are not
 * reported.
 */
package com.qq.e.o.ads.v2.delegate;

import android.app.Activity;

import com.qq.e.o.ads.v2.ads.video.FullscreenVideoADListener;
import com.qq.e.o.ads.v2.pi.IFullscreenVideoAD;
import com.qq.e.o.d.m.ai;

/**
 * A fullscreen video ad: the ad is shown over the activity, and an error goes to the
 * listener with the caller's index.
 */
public abstract class BaseFullscreenVideoADDelegate extends BaseADDelegate implements IFullscreenVideoAD {

	protected BaseFullscreenVideoADDelegate(ai ad, String appid, int index, String posId, Activity activity, FullscreenVideoADListener listener, int loadTimeOut) {
		super(ad, appid, posId, activity, null, loadTimeOut, listener == null ? null : error -> listener.onFailed(index, error));
	}
}
