/*
 * Finds a drawable's resource id from its name at run time through Resources.getIdentifier. It
 * searches only the calling context's own package.
 */
package com.qq.e.o.utils;

import android.content.Context;

public class Utils {

	/**
	 * The id of the drawable of that name in the context's package, or 0 where there is none.
	 */
	public static int getDrawableByName(Context context, String name) {
		return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
	}
}
