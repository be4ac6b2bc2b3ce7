/*
 * Passes a null container, so the loaded reward video is added over the activity at full size.
 * Each failure goes to the listener with the index captured here, and a null listener silences
 * errors.
 */
package com.qq.e.o.ads.v2.delegate;

import android.app.Activity;

import com.qq.e.o.ads.v2.ads.video.RewardVideoADListener;
import com.qq.e.o.ads.v2.pi.IRewardVideoAD;
import com.qq.e.o.d.m.ai;

/**
 * A reward video ad: the ad is shown over the activity, and an error goes to the
 * listener with the caller's index.
 */
public abstract class BaseRewardVideoADDelegate extends BaseADDelegate implements IRewardVideoAD {

	protected BaseRewardVideoADDelegate(ai ad, String appid, int index, String posId, Activity activity, RewardVideoADListener listener, int loadTimeOut) {
		super(ad, appid, posId, activity, null, loadTimeOut, listener == null ? null : error -> listener.onFailed(index, error));
	}
}
