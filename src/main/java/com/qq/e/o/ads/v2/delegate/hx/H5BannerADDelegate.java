/*
 * Banner ad for the hx package. The request is keyed by ad.getSdt(), not by this package, and the
 * ad goes into the given container.
 */
package com.qq.e.o.ads.v2.delegate.hx;

import android.app.Activity;
import android.view.ViewGroup;

import com.qq.e.o.ads.v2.ads.banner.BannerADListener;
import com.qq.e.o.ads.v2.delegate.BaseBannerADDelegate;
import com.qq.e.o.d.m.ai;

public class H5BannerADDelegate extends BaseBannerADDelegate {

	public H5BannerADDelegate(ai ad, String appid, int adId, int index, int requestTimeOut, String posId, Activity activity, ViewGroup container, BannerADListener listener, int bannerInterval) {
		super(ad, appid, index, requestTimeOut, posId, activity, container, listener);
	}
}
