package org.cocos2dx.lib;

import android.app.Activity;

/**
 * Stand-in for the Cocos2d-x engine's activity, which is not part of this project: a plain
 * Activity that keeps the package name and can end the process. No engine runs behind it.
 */
public class Cocos2dxActivity extends Activity {
	private static String packageName;

	protected void setPackageName(String packageName) {
		Cocos2dxActivity.packageName = packageName;
	}

	/**
	 * Ends this process the Android way, by killing its own pid.
	 */
	public static void terminateProcess() {
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}
