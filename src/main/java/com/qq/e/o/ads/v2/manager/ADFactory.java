/*
 * Builds an ad delegate for one of six ad formats (banner, splash, reward video, fullscreen video,
 * interstitial, native) by switching on the integer returned by the ad argument's getSdt(). Each
 * static factory method passes its arguments unchanged to the constructor of the matching delegate
 * class and returns that object as the format's interface type. When no case matches, the method
 * reports AdError 200005 "un_support_ad_type" through the supplied listener, if there is one, and
 * returns null, so callers must check the result before using it. The class keeps no state, so the
 * methods can be called in any order.
 */
package com.qq.e.o.ads.v2.manager;

import android.app.Activity;
import android.view.ViewGroup;

import com.qq.e.o.ads.v2.ads.banner.BannerADListener;
import com.qq.e.o.ads.v2.ads.interstitial.InterstitialADListener;
import com.qq.e.o.ads.v2.ads.nativ.NativeADListener;
import com.qq.e.o.ads.v2.ads.splash.SplashADListener;
import com.qq.e.o.ads.v2.ads.video.FullscreenVideoADListener;
import com.qq.e.o.ads.v2.ads.video.RewardVideoADListener;
import com.qq.e.o.ads.v2.delegate.bd.BDBannerADDelegate;
import com.qq.e.o.ads.v2.delegate.bd.BDRewardVideoADDelegate;
import com.qq.e.o.ads.v2.delegate.bd.BDSplashADDelegate;
import com.qq.e.o.ads.v2.delegate.gdt.GDTBannerADDelegate;
import com.qq.e.o.ads.v2.delegate.gdt.GDTFullscreenVideoADDelegate;
import com.qq.e.o.ads.v2.delegate.gdt.GDTInterstitialADDelegate;
import com.qq.e.o.ads.v2.delegate.gdt.GDTNativeADDelegate;
import com.qq.e.o.ads.v2.delegate.gdt.GDTRewardVideoADDelegate;
import com.qq.e.o.ads.v2.delegate.gdt.GDTSplashADDelegate;
import com.qq.e.o.ads.v2.delegate.hx.H5BannerADDelegate;
import com.qq.e.o.ads.v2.delegate.hx.H5InterstitialADDelegate;
import com.qq.e.o.ads.v2.delegate.hx.H5NativeADDelegate;
import com.qq.e.o.ads.v2.delegate.hx.H5RewardVideoADDelegate;
import com.qq.e.o.ads.v2.delegate.hx.H5SplashADDelegate;
import com.qq.e.o.ads.v2.delegate.hyadx.HyAdxNativeADDelegate;
import com.qq.e.o.ads.v2.delegate.hyadx.HyAdxRewardVideoADDelegate;
import com.qq.e.o.ads.v2.delegate.hyadx.HyAdxSplashADDelegate;
import com.qq.e.o.ads.v2.delegate.jt.JTBannerADDelegate;
import com.qq.e.o.ads.v2.delegate.jt.JTInterstitialADDelegate;
import com.qq.e.o.ads.v2.delegate.jt.JTNativeADDelegate;
import com.qq.e.o.ads.v2.delegate.jt.JTSplashADDelegate;
import com.qq.e.o.ads.v2.delegate.ks.KSFullscreenVideoADDelegate;
import com.qq.e.o.ads.v2.delegate.ks.KSInterstitialADDelegate;
import com.qq.e.o.ads.v2.delegate.ks.KSNativeADDelegate;
import com.qq.e.o.ads.v2.delegate.ks.KSRewardVideoADDelegate;
import com.qq.e.o.ads.v2.delegate.ks.KSSplashADDelegate;
import com.qq.e.o.ads.v2.delegate.ow.OWFullscreenVideoADDelegate;
import com.qq.e.o.ads.v2.delegate.ow.OWInterstitialADDelegate;
import com.qq.e.o.ads.v2.delegate.ow.OWRewardVideoADDelegate;
import com.qq.e.o.ads.v2.delegate.ow.OWSplashADDelegate;
import com.qq.e.o.ads.v2.delegate.plb.PLBInterstitialADDelegate;
import com.qq.e.o.ads.v2.delegate.plb.PLBRewardVideoADDelegate;
import com.qq.e.o.ads.v2.delegate.plb.PLBSplashADDelegate;
import com.qq.e.o.ads.v2.delegate.sigmob.SigMobFullscreenVideoADDelegate;
import com.qq.e.o.ads.v2.delegate.sigmob.SigMobRewardVideoADDelegate;
import com.qq.e.o.ads.v2.delegate.sigmob.SigMobSplashADDelegate;
import com.qq.e.o.ads.v2.delegate.tt.TTBannerADDelegate;
import com.qq.e.o.ads.v2.delegate.tt.TTFullscreenVideoADDelegate;
import com.qq.e.o.ads.v2.delegate.tt.TTInterstitialADDelegate;
import com.qq.e.o.ads.v2.delegate.tt.TTNativeADDelegate;
import com.qq.e.o.ads.v2.delegate.tt.TTRewardVideoADDelegate;
import com.qq.e.o.ads.v2.delegate.tt.TTSplashADDelegate;
import com.qq.e.o.ads.v2.delegate.ttmediation.TTMedBannerADDelegate;
import com.qq.e.o.ads.v2.delegate.ttmediation.TTMedFullscreenVideoADDelegate;
import com.qq.e.o.ads.v2.delegate.ttmediation.TTMedInterstitialADDelegate;
import com.qq.e.o.ads.v2.delegate.ttmediation.TTMedNativeADDelegate;
import com.qq.e.o.ads.v2.delegate.ttmediation.TTMedRewardVideoADDelegate;
import com.qq.e.o.ads.v2.delegate.ttmediation.TTMedSplashADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.pi.IBannerAD;
import com.qq.e.o.ads.v2.pi.IFullscreenVideoAD;
import com.qq.e.o.ads.v2.pi.IInterstitialAD;
import com.qq.e.o.ads.v2.pi.INativeAD;
import com.qq.e.o.ads.v2.pi.IRewardVideoAD;
import com.qq.e.o.ads.v2.pi.ISplashAD;
import com.qq.e.o.d.m.ai;
import com.qq.e.o.utils.ILog;

/**
 * Holds only static methods and no fields, and being final it cannot be subclassed. Each format
 * has its own switch with its own set of accepted getSdt() values, so adding a delegate for one
 * format does not make that value work for any other format.
 */
public final class ADFactory {
	
	/**
	 * get banner ad, chosen by the SDK type of the ad info
	 */
	public static IBannerAD getBannerADDelegate(ai ad, String appid, int adId, int index, int requestTimeOut, String posId, Activity activity, ViewGroup container, BannerADListener listener, int bannerInterval) {
		// getSdt() is read once, so the ad argument must not be null or this throws
		// NullPointerException. Banner accepts the six values 0, 2, 3, 11, 1 and 17. Every case
		// returns, so there is no fall-through and the order of the cases has no effect.
		// requestTimeOut and bannerInterval are passed on without any range check here.
		switch (ad.getSdt()) {
			case 0:
				ILog.i("to GDT");
				return new GDTBannerADDelegate(ad, appid, adId, index, requestTimeOut, posId, activity, container, listener, bannerInterval);
			case 2:
				ILog.i("to BD");
				return new BDBannerADDelegate(ad, appid, adId, index, requestTimeOut, posId, activity, container, listener, bannerInterval);
			case 3:
				ILog.i("to TT");
				return new TTBannerADDelegate(ad, appid, adId, index, requestTimeOut, posId, activity, container, listener, bannerInterval);
			case 11:
				ILog.i("to JT");
				return new JTBannerADDelegate(ad, appid, adId, index, requestTimeOut, posId, activity, container, listener, bannerInterval);
			case 1:
				ILog.i("to H5");
				return new H5BannerADDelegate(ad, appid, adId, index, requestTimeOut, posId, activity, container, listener, bannerInterval);
			case 17:
				ILog.i("to TTMED");
				return new TTMedBannerADDelegate(ad, appid, adId, index, requestTimeOut, posId, activity, container, listener, bannerInterval);
		}
		// Reached only when no case matched. For example, getSdt() returning 5 has a splash
		// delegate (OW) but no banner case, so a banner request with 5 ends here.
		ILog.i("error to default");
		// With a null listener the failure produces no callback, and the caller learns of it only
		// from the null return value.
		if(listener != null) {
			// unsupported SDK type
			listener.onFailed(index, new AdError(200005, "un_support_ad_type"));
		}
		// Callers must treat null as the unsupported-type result, because no exception is thrown
		// for an unknown value.
		return null;
	}
	
	/**
	 * get splash ad, chosen by the SDK type of the ad info
	 */
	public static ISplashAD getSplashADDelegate(ai ad, String appid, int adId, String posId, Activity activity, ViewGroup container, SplashADListener listener, int fetchTimeOut) {
		// Splash accepts eleven values: 0, 2, 3, 11, 16, 1, 5, 15, 6, 14 and 17, which is more
		// than any other format here. Unlike the other factories it takes no index, and
		// fetchTimeOut goes to the delegate unchanged.
		switch (ad.getSdt()) {
			case 0:
				ILog.i("to GDT");
				return new GDTSplashADDelegate(ad, appid, adId, posId, activity, container, listener, fetchTimeOut);
			case 2:
				ILog.i("to BD");
				return new BDSplashADDelegate(ad, appid, adId, posId, activity, container, listener, fetchTimeOut);
			case 3:
				ILog.i("to TT");
				return new TTSplashADDelegate(ad, appid, adId, posId, activity, container, listener, fetchTimeOut);
			case 11:
				ILog.i("to JT");
				return new JTSplashADDelegate(ad, appid, adId, posId, activity, container, listener, fetchTimeOut);
			case 16:
				ILog.i("to KS");
				return new KSSplashADDelegate(ad, appid, adId, posId, activity, container, listener, fetchTimeOut);
			case 1:
				ILog.i("to H5");
				return new H5SplashADDelegate(ad, appid, adId, posId, activity, container, listener, fetchTimeOut);
			case 5:
				ILog.i("to OW");
				return new OWSplashADDelegate(ad, appid, adId, posId, activity, container, listener, fetchTimeOut);
			case 15:
				ILog.i("to PLB");
				return new PLBSplashADDelegate(ad, appid, adId, posId, activity, container, listener, fetchTimeOut);
			case 6:
				ILog.i("to SIGMOB");
				return new SigMobSplashADDelegate(ad, appid, adId, posId, activity, container, listener, fetchTimeOut);
			case 14:
				ILog.i("to HYADX");
				return new HyAdxSplashADDelegate(ad, appid, adId, posId, activity, container, listener, fetchTimeOut);
			case 17:
				ILog.i("to TTMED");
				return new TTMedSplashADDelegate(ad, appid, adId, posId, activity, container, listener, fetchTimeOut);
		}
		ILog.i("error to default");
		if(listener != null) {
			// Splash reports failure through onNoAD, which takes no index, where the other formats
			// call onFailed(index, error).
			listener.onNoAD(new AdError(200005, "un_support_ad_type"));
		}
		return null;
	}
	
	/**
	 * get reward video ad, chosen by the SDK type of the ad info
	 */
	public static IRewardVideoAD getRewardVideoADDelegate(ai ad, String appid, int adId, int index, String posId, Activity activity, RewardVideoADListener listener, int loadTimeOut) {
		// Reward video accepts ten values: 0, 2, 3, 1, 5, 16, 15, 6, 14 and 17. Value 11 is
		// absent, so an ad whose getSdt() is 11 works for banner and splash but fails here.
		switch (ad.getSdt()) {
			case 0:
				ILog.i("to GDT");
				return new GDTRewardVideoADDelegate(ad, appid, adId, index, posId, activity, listener, loadTimeOut);
			case 2:
				ILog.i("to BD");
				return new BDRewardVideoADDelegate(ad, appid, adId, index, posId, activity, listener, loadTimeOut);
			case 3:
				ILog.i("to TT");
				return new TTRewardVideoADDelegate(ad, appid, adId, index, posId, activity, listener, loadTimeOut);
			case 1:
				ILog.i("to H5");
				return new H5RewardVideoADDelegate(ad, appid, adId, index, posId, activity, listener, loadTimeOut);
			case 5:
				ILog.i("to OW");
				return new OWRewardVideoADDelegate(ad, appid, adId, index, posId, activity, listener, loadTimeOut);
			case 16:
				ILog.i("to KS");
				return new KSRewardVideoADDelegate(ad, appid, adId, index, posId, activity, listener, loadTimeOut);
			case 15:
				ILog.i("to PLB");
				return new PLBRewardVideoADDelegate(ad, appid, adId, index, posId, activity, listener, loadTimeOut);
			case 6:
				ILog.i("to SIGMOB");
				return new SigMobRewardVideoADDelegate(ad, appid, adId, index, posId, activity, listener, loadTimeOut);
			case 14:
				ILog.i("to HYADX");
				return new HyAdxRewardVideoADDelegate(ad, appid, adId, index, posId, activity, listener, loadTimeOut);
			case 17:
				ILog.i("to TTMED");
				return new TTMedRewardVideoADDelegate(ad, appid, adId, index, posId, activity, listener, loadTimeOut);
		}
		ILog.i("error to default");
		if(listener != null) {
			// Passing index back with the error lets the caller tie this failure to the position
			// of the request it made.
			listener.onFailed(index, new AdError(200005, "un_support_ad_type"));
		}
		return null;
	}
	
	/**
	 * get fullscreen video ad
	 */
	public static IFullscreenVideoAD getFullscreenVideoADDelegate(ai ad, String appid, int adId, int index, String posId, Activity activity, FullscreenVideoADListener listener, int loadTimeOut) {
		// Fullscreen video accepts only six values: 0, 3, 5, 16, 6 and 17. For example, 1 has
		// banner, splash, reward, interstitial and native delegates but none here, so it falls
		// through to the failure path.
		switch (ad.getSdt()) {
			case 0:
				ILog.i("to GDT");
				return new GDTFullscreenVideoADDelegate(ad, appid, adId, index, posId, activity, listener, loadTimeOut);
			case 3:
				ILog.i("to TT");
				return new TTFullscreenVideoADDelegate(ad, appid, adId, index, posId, activity, listener, loadTimeOut);
			case 5:
				ILog.i("to OW");
				return new OWFullscreenVideoADDelegate(ad, appid, adId, index, posId, activity, listener, loadTimeOut);
			case 16:
				ILog.i("to KS");
				return new KSFullscreenVideoADDelegate(ad, appid, adId, index, posId, activity, listener, loadTimeOut);
			case 6:
				ILog.i("to SIGMOB");
				return new SigMobFullscreenVideoADDelegate(ad, appid, adId, index, posId, activity, listener, loadTimeOut);
			case 17:
				ILog.i("to TTMED");
				return new TTMedFullscreenVideoADDelegate(ad, appid, adId, index, posId, activity, listener, loadTimeOut);
		}
		// The error code and message match the other factories, so one handler can treat an
		// unsupported type the same way for every format.
		ILog.i("error to default");
		if(listener != null) {
			listener.onFailed(index, new AdError(200005, "un_support_ad_type"));
		}
		return null;
	}
	
	/**
	 * get interstitial ad
	 */
	public static IInterstitialAD getInterstitialADDelegate(ai ad, String appid, int adId, int index, String posId, Activity activity, InterstitialADListener listener, int loadTimeOut) {
		// Interstitial accepts eight values: 0, 3, 16, 5, 1, 15, 11 and 17. Value 2 and value 6
		// are not among them.
		switch (ad.getSdt()) {
			case 0:
				ILog.i("to GDT");
				return new GDTInterstitialADDelegate(ad, appid, adId, index, posId, activity, listener, loadTimeOut);
			case 3:
				ILog.i("to TT");
				return new TTInterstitialADDelegate(ad, appid, adId, index, posId, activity, listener, loadTimeOut);
			case 16:
				ILog.i("to KS");
				return new KSInterstitialADDelegate(ad, appid, adId, index, posId, activity, listener, loadTimeOut);
			case 5:
				ILog.i("to OW");
				return new OWInterstitialADDelegate(ad, appid, adId, index, posId, activity, listener, loadTimeOut);
			case 1:
				ILog.i("to H5");
				return new H5InterstitialADDelegate(ad, appid, adId, index, posId, activity, listener, loadTimeOut);
			case 15:
				ILog.i("to PLB");
				return new PLBInterstitialADDelegate(ad, appid, adId, index, posId, activity, listener, loadTimeOut);
			case 11:
				ILog.i("to JT");
				return new JTInterstitialADDelegate(ad, appid, adId, index, posId, activity, listener, loadTimeOut);
			case 17:
				ILog.i("to TTMED");
				return new TTMedInterstitialADDelegate(ad, appid, adId, index, posId, activity, listener, loadTimeOut);
		}
		// Here the listener is called without the "error to default" log line that the other
		// factories write first. The null check and return value are the same as in the other
		// factories.
		if(listener != null) {
			listener.onFailed(index, new AdError(200005, "un_support_ad_type"));
		}
		return null;
	}
	
	/**
	 * get native ad
	 */
	public static INativeAD getNativeADDelegate(ai ad, String appid, int adId, int index, int count, int engine_id, int version, String posId, Activity activity, ViewGroup container, NativeADListener listener, boolean showAD, int loadTimeOut) {
		// Native accepts seven values: 0, 3, 1, 14, 11, 16 and 17. count, engine_id, showAD and
		// loadTimeOut reach every native delegate, but version reaches only two of them.
		switch (ad.getSdt()) {
			case 0:
				ILog.i("to GDT");
				// version is not part of this constructor call, so for getSdt() 0 the caller's
				// version argument has no effect.
				return new GDTNativeADDelegate(ad, appid, adId, index, count, engine_id, posId, activity, container, listener, showAD, loadTimeOut);
			case 3:
				ILog.i("to TT");
				return new TTNativeADDelegate(ad, appid, adId, index, count, engine_id, posId, activity, container, listener, showAD, loadTimeOut);
			case 1:
				ILog.i("to H5");
				// This constructor, like JTNativeADDelegate's, takes version between engine_id and
				// posId, so the argument order differs from the other native delegates.
				return new H5NativeADDelegate(ad, appid, adId, index, count, engine_id, version, posId, activity, container, listener, showAD, loadTimeOut);
			case 14:
				ILog.i("to HYADX");
				return new HyAdxNativeADDelegate(ad, appid, adId, index, count, engine_id, posId, activity, container, listener, showAD, loadTimeOut);
			case 11:
				ILog.i("to JT");
				return new JTNativeADDelegate(ad, appid, adId, index, count, engine_id, version, posId, activity, container, listener, showAD, loadTimeOut);
			case 16:
				ILog.i("to KS");
				return new KSNativeADDelegate(ad, appid, adId, index, count, engine_id, posId, activity, container, listener, showAD, loadTimeOut);
			case 17:
				ILog.i("to TTMED");
				return new TTMedNativeADDelegate(ad, appid, adId, index, count, engine_id, posId, activity, container, listener, showAD, loadTimeOut);
		}
		// For example, getSdt() 2 has banner, splash and reward delegates but no native case, so a
		// native request with 2 lands here.
		ILog.i("error to default");
		if(listener != null) {
			// None of count, engine_id, version or showAD is reported with the failure; only index
			// and the error reach the listener.
			listener.onFailed(index, new AdError(200005, "un_support_ad_type"));
		}
		return null;
	}

}
