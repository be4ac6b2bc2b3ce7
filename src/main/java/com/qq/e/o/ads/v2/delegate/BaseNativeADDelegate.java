/*
 * Lets a caller load a native ad without placing it: showAD decides whether the base adds the view
 * to the container. Errors reach the listener with the fixed index whatever showAD is.
 */
package com.qq.e.o.ads.v2.delegate;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.o.ads.v2.ads.nativ.NativeADListener;
import com.qq.e.o.ads.v2.pi.INativeAD;
import com.qq.e.o.d.m.ai;

/**
 * A native ad: the ad goes into the container when showAD is true, and an error goes to the
 * listener with the caller's index.
 */
public abstract class BaseNativeADDelegate extends BaseADDelegate implements INativeAD {

	/**
	 * Read in onAdLoaded. It is assigned only after super() returns, so a load callback that runs
	 * inside the request call still sees the default false.
	 */
	private final boolean showAD;

	protected BaseNativeADDelegate(ai ad, String appid, int index, String posId, Activity activity, ViewGroup container, NativeADListener listener, boolean showAD, int loadTimeOut) {
		super(ad, appid, posId, activity, container, loadTimeOut, listener == null ? null : error -> listener.onFailed(index, error));
		this.showAD = showAD;
	}

	/**
	 * The ad goes into the container only when showAD is true.
	 */
	@Override
	public void onAdLoaded(View adView) {
		// When this is false, the view is neither stored nor added anywhere.
		if (showAD) {
			super.onAdLoaded(adView);
		}
	}
}
