/*
 * Shows a short toast through the application context, from anywhere in the app.
 */
package com.ps.godana.util;

import android.widget.Toast;

import com.ps.godana.App;

public class T {

	public static void showShort(String msg) {
		Toast.makeText(App.getAppContext(), msg, Toast.LENGTH_SHORT).show();
	}
}
