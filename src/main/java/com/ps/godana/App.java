/*
 * Stores the application in a static field in onCreate; before that runs, getAppContext returns
 * null.
 */
package com.ps.godana;

import android.app.Application;
import android.content.Context;

public class App extends Application {
	private static Context appContext;

	@Override
	public void onCreate() {
		super.onCreate();
		appContext = this;
	}

	public static Context getAppContext() {
		return appContext;
	}
}
