package com.qq.e.o.ads.v2.delegate;

import android.app.Activity;

import com.qq.e.o.ads.v2.ads.video.FullscreenVideoADListener;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.pi.IFullscreenVideoAD;
import com.qq.e.o.d.m.ai;

/**
 * A fullscreen video ad: the ad is shown over the activity, and an error goes to the
 * listener with the caller's index.
 */
public abstract class BaseFullscreenVideoADDelegate extends BaseADDelegate implements IFullscreenVideoAD {

	private final int index;
	private final FullscreenVideoADListener listener;

	protected BaseFullscreenVideoADDelegate(ai ad, String appid, int index, String posId, Activity activity, FullscreenVideoADListener listener, int loadTimeOut) {
		super(ad, appid, posId, activity, null, loadTimeOut);
		this.index = index;
		this.listener = listener;
	}

	@Override
	public void onAdError(int code, String message) {
		if (listener != null) {
			listener.onFailed(index, new AdError(code, message));
		}
	}
}
