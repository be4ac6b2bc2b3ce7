package adnetworks;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the ad networks' SDKs, an ad service that can't be had here. It answers every
 * network alike, on the main looper, posted rather than inside the call, and so within any
 * timeout: a request without a posId fails; any other gets one placeholder ad view.
 */
public final class AdNetworks {

	public static final int ERROR_NO_POS_ID = 40001;

	public interface Callback {

		void onAdLoaded(View adView);

		void onAdError(int code, String message);
	}

	public static void requestAd(int sdkType, Context context, String appId, String posId, int timeOut, Callback callback) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (TextUtils.isEmpty(posId)) {
				callback.onAdError(ERROR_NO_POS_ID, "no posId");
				return;
			}
			TextView adView = new TextView(context);
			adView.setText("AD " + posId);
			adView.setTextColor(Color.WHITE);
			adView.setBackgroundColor(0xff1565c0);
			adView.setGravity(Gravity.CENTER);
			callback.onAdLoaded(adView);
		});
	}
}
