/*
 * Callback that reports a failed fullscreen video load, together with the caller's index.
 */
package com.qq.e.o.ads.v2.ads.video;

import com.qq.e.o.ads.v2.error.AdError;

public interface FullscreenVideoADListener {

	void onFailed(int index, AdError error);
}
