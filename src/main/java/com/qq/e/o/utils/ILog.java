/*
 * Writes info-level messages to the Android log, all under the one tag ILog.
 */
package com.qq.e.o.utils;

import android.util.Log;

public class ILog {

	private static final String TAG = "ILog";

	public static void i(String msg) {
		Log.i(TAG, msg);
	}
}
