/*
 * Unlike the other formats, this keeps no index: the method reference sends each error straight to
 * onNoAD. If the container is null, the base places the ad over the activity.
 */
package com.qq.e.o.ads.v2.delegate;

import android.app.Activity;
import android.view.ViewGroup;

import com.qq.e.o.ads.v2.ads.splash.SplashADListener;
import com.qq.e.o.ads.v2.pi.ISplashAD;
import com.qq.e.o.d.m.ai;

/**
 * A splash ad: the ad goes into the container, and an error goes to the listener's onNoAD.
 */
public abstract class BaseSplashADDelegate extends BaseADDelegate implements ISplashAD {

	protected BaseSplashADDelegate(ai ad, String appid, String posId, Activity activity, ViewGroup container, SplashADListener listener, int fetchTimeOut) {
		super(ad, appid, posId, activity, container, fetchTimeOut, listener == null ? null : listener::onNoAD);
	}
}
