package com.qq.e.o.ads.v2.delegate;

import android.app.Activity;
import android.view.ViewGroup;

import com.qq.e.o.ads.v2.ads.splash.SplashADListener;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.pi.ISplashAD;
import com.qq.e.o.d.m.ai;

/**
 * A splash ad: the ad goes into the container, and an error goes to the listener's onNoAD.
 */
public abstract class BaseSplashADDelegate extends BaseADDelegate implements ISplashAD {

	private final SplashADListener listener;

	protected BaseSplashADDelegate(ai ad, String appid, String posId, Activity activity, ViewGroup container, SplashADListener listener, int fetchTimeOut) {
		super(ad, appid, posId, activity, container, fetchTimeOut);
		this.listener = listener;
	}

	@Override
	public void onAdError(int code, String message) {
		if (listener != null) {
			listener.onNoAD(new AdError(code, message));
		}
	}
}
