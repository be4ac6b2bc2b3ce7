/*
 * Splash ad for the hx package. The base places the loaded ad in the container and sends a failure
 * to onNoAD.
 */
package com.qq.e.o.ads.v2.delegate.hx;

import android.app.Activity;
import android.view.ViewGroup;

import com.qq.e.o.ads.v2.ads.splash.SplashADListener;
import com.qq.e.o.ads.v2.delegate.BaseSplashADDelegate;
import com.qq.e.o.d.m.ai;

public class H5SplashADDelegate extends BaseSplashADDelegate {

	public H5SplashADDelegate(ai ad, String appid, int adId, String posId, Activity activity, ViewGroup container, SplashADListener listener, int fetchTimeOut) {
		super(ad, appid, posId, activity, container, listener, fetchTimeOut);
	}
}
