/*
 * Callback that reports a failed banner load, together with the caller's index.
 */
package com.qq.e.o.ads.v2.ads.banner;

import com.qq.e.o.ads.v2.error.AdError;

public interface BannerADListener {

	void onFailed(int index, AdError error);
}
