/*
 * Only keeps the settings and logs; the context and delegate are ignored.
 */
package com.openfeint.api;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for OpenFeint (sign-in, leaderboards, achievements; the service is gone): it keeps the
 * settings it is initialized with and contacts no server.
 */
public class OpenFeint {
	private static final String TAG = "OpenFeint";
	private static OpenFeintSettings settings;

	public static void initializeWithoutLoggingIn(Context context, OpenFeintSettings settings,
			OpenFeintDelegate delegate) {
		OpenFeint.settings = settings;
		Log.d(TAG, "initialized " + settings.name + ", not logged in");
	}

	public static String getGameName() {
		return settings == null ? null : settings.name;
	}
}
