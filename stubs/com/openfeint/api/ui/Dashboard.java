/*
 * Opens no screen; it only logs the page.
 */
package com.openfeint.api.ui;

import android.util.Log;

import com.openfeint.api.OpenFeint;

/**
 * Stand-in for OpenFeint's dashboard (the service is gone): it has no UI and only logs the page it
 * opens.
 */
public class Dashboard {
	private static final String TAG = "OpenFeint";

	public static void open() {
		Log.d(TAG, OpenFeint.getGameName() + ": dashboard home");
	}

	public static void openAchievements() {
		Log.d(TAG, OpenFeint.getGameName() + ": dashboard achievements");
	}

	public static void openLeaderboard(String leaderboardId) {
		Log.d(TAG, OpenFeint.getGameName() + ": dashboard leaderboard " + leaderboardId);
	}
}
