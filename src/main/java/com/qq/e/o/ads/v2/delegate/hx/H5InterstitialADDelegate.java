/*
 * Interstitial for the hx package. The base requests in its constructor and lays the loaded ad
 * over the activity.
 */
package com.qq.e.o.ads.v2.delegate.hx;

import android.app.Activity;

import com.qq.e.o.ads.v2.ads.interstitial.InterstitialADListener;
import com.qq.e.o.ads.v2.delegate.BaseInterstitialADDelegate;
import com.qq.e.o.d.m.ai;

public class H5InterstitialADDelegate extends BaseInterstitialADDelegate {

	public H5InterstitialADDelegate(ai ad, String appid, int adId, int index, String posId, Activity activity, InterstitialADListener listener, int loadTimeOut) {
		super(ad, appid, index, posId, activity, listener, loadTimeOut);
	}
}
