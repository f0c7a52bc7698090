/*
 * Reads one value of any type from the app's private share_data preferences, and returns the
 * default when the key is absent.
 */
package com.ps.godana.util;

import android.content.Context;

import java.util.Map;

public class SPutils {
	public static final String FILE_NAME = "share_data";

	public static Object get(Context context, String key, Object defaultObject) {
		Map<String, ?> all = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getAll();
		return all.containsKey(key) ? all.get(key) : defaultObject;
	}
}
