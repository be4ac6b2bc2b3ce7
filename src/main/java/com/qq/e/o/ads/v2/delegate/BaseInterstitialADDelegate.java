/*
 * Passes a null container, so the loaded interstitial is laid over the activity at full size.
 * Failures reach the listener with the index captured at construction, and nothing is reported
 * when the listener is null.
 */
package com.qq.e.o.ads.v2.delegate;

import android.app.Activity;

import com.qq.e.o.ads.v2.ads.interstitial.InterstitialADListener;
import com.qq.e.o.ads.v2.pi.IInterstitialAD;
import com.qq.e.o.d.m.ai;

/**
 * An interstitial ad: the ad is shown over the activity, and an error goes to the
 * listener with the caller's index.
 */
public abstract class BaseInterstitialADDelegate extends BaseADDelegate implements IInterstitialAD {

	protected BaseInterstitialADDelegate(ai ad, String appid, int index, String posId, Activity activity, InterstitialADListener listener, int loadTimeOut) {
		super(ad, appid, posId, activity, null, loadTimeOut, listener == null ? null : error -> listener.onFailed(index, error));
	}
}
