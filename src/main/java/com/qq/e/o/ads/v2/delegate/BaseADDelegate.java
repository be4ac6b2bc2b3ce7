/*
 * Common base for every ad format. Creating an instance starts the request at once. The network
 * then answers through onAdLoaded or onAdError on this same object.
 */
package com.qq.e.o.ads.v2.delegate;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.d.m.ai;

import java.util.function.Consumer;

import adnetworks.AdNetworks;

/**
 * Asks the ad network of the ad info's SDK type for one ad, then places it: into the container
 * where one is given, else over the activity, full size. An error goes to the format's own
 * report, if it has one.
 */
public abstract class BaseADDelegate implements AdNetworks.Callback {

	private final Activity activity;
	/**
	 * When this is null, the loaded ad is laid over the activity instead of going into a
	 * container.
	 */
	private final ViewGroup container;
	/**
	 * Turns the network's error into the format's own listener call. When it is null, errors are
	 * dropped.
	 */
	private final Consumer<AdError> errorReport;

	protected BaseADDelegate(ai ad, String appid, String posId, Activity activity, ViewGroup container, int timeOut, Consumer<AdError> errorReport) {
		this.activity = activity;
		this.container = container;
		this.errorReport = errorReport;
		// This runs last, after the fields are set, because this object is handed over as the
		// callback. Fields of a subclass are still unassigned at this point.
		AdNetworks.requestAd(ad.getSdt(), activity, appid, posId, timeOut, this);
	}

	@Override
	public void onAdLoaded(View adView) {
		if (container != null) {
			container.addView(adView);
		} else {
			// MATCH_PARENT in both directions makes the ad fill the whole content area, on top of
			// the existing layout.
			activity.addContentView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		}
	}

	@Override
	public void onAdError(int code, String message) {
		// The report is null only when the caller gave no listener.
		if (errorReport != null) {
			errorReport.accept(new AdError(code, message));
		}
	}
}
