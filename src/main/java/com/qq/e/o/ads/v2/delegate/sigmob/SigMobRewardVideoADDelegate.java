/*
 * Reward video for the sigmob package. The base uses loadTimeOut as the timeout and reports
 * failures with index.
 */
package com.qq.e.o.ads.v2.delegate.sigmob;

import android.app.Activity;

import com.qq.e.o.ads.v2.ads.video.RewardVideoADListener;
import com.qq.e.o.ads.v2.delegate.BaseRewardVideoADDelegate;
import com.qq.e.o.d.m.ai;

public class SigMobRewardVideoADDelegate extends BaseRewardVideoADDelegate {

	public SigMobRewardVideoADDelegate(ai ad, String appid, int adId, int index, String posId, Activity activity, RewardVideoADListener listener, int loadTimeOut) {
		super(ad, appid, index, posId, activity, listener, loadTimeOut);
	}
}
