/*
 * Callback that reports a failed interstitial load, together with the caller's index.
 */
package com.qq.e.o.ads.v2.ads.interstitial;

import com.qq.e.o.ads.v2.error.AdError;

public interface InterstitialADListener {

	void onFailed(int index, AdError error);
}
