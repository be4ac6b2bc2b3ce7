/*
 * Callback that reports a failed native ad load, together with the caller's index.
 */
package com.qq.e.o.ads.v2.ads.nativ;

import com.qq.e.o.ads.v2.error.AdError;

public interface NativeADListener {

	void onFailed(int index, AdError error);
}
