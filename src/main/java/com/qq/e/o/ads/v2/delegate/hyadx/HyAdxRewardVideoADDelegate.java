/*
 * Reward video for the hyadx package. The base starts loading at construction and reports any
 * failure with the caller's index.
 */
package com.qq.e.o.ads.v2.delegate.hyadx;

import android.app.Activity;

import com.qq.e.o.ads.v2.ads.video.RewardVideoADListener;
import com.qq.e.o.ads.v2.delegate.BaseRewardVideoADDelegate;
import com.qq.e.o.d.m.ai;

public class HyAdxRewardVideoADDelegate extends BaseRewardVideoADDelegate {

	public HyAdxRewardVideoADDelegate(ai ad, String appid, int adId, int index, String posId, Activity activity, RewardVideoADListener listener, int loadTimeOut) {
		super(ad, appid, index, posId, activity, listener, loadTimeOut);
	}
}
