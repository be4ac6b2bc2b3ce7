/*
 * Adapts BannerADListener to the base error sink. The lambda captures index, so every failure from
 * this request is reported with that same index. A null listener gives a null sink, and errors are
 * then dropped.
 */
package com.qq.e.o.ads.v2.delegate;

import android.app.Activity;
import android.view.ViewGroup;

import com.qq.e.o.ads.v2.ads.banner.BannerADListener;
import com.qq.e.o.ads.v2.pi.IBannerAD;
import com.qq.e.o.d.m.ai;

/**
 * A banner ad: the ad goes into the container, and an error goes to the
 * listener with the caller's index.
 */
public abstract class BaseBannerADDelegate extends BaseADDelegate implements IBannerAD {

	protected BaseBannerADDelegate(ai ad, String appid, int index, int requestTimeOut, String posId, Activity activity, ViewGroup container, BannerADListener listener) {
		super(ad, appid, posId, activity, container, requestTimeOut, listener == null ? null : error -> listener.onFailed(index, error));
	}
}
