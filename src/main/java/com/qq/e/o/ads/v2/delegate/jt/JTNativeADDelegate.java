/*
 * Native ad for the jt package. showAD is passed to the base, which adds the view to the container
 * only when it is true.
 */
package com.qq.e.o.ads.v2.delegate.jt;

import android.app.Activity;
import android.view.ViewGroup;

import com.qq.e.o.ads.v2.ads.nativ.NativeADListener;
import com.qq.e.o.ads.v2.delegate.BaseNativeADDelegate;
import com.qq.e.o.d.m.ai;

public class JTNativeADDelegate extends BaseNativeADDelegate {

	public JTNativeADDelegate(ai ad, String appid, int adId, int index, int count, int engine_id, int version, String posId, Activity activity, ViewGroup container, NativeADListener listener, boolean showAD, int loadTimeOut) {
		super(ad, appid, index, posId, activity, container, listener, showAD, loadTimeOut);
	}
}
