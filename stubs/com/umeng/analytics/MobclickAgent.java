/* Stand-in for the Umeng analytics SDK: events are dropped; the online config is the JVM system
 * property of each key, "" when unset. */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

	public static String getConfigParams(Context context, String key) {
		return System.getProperty(key, "");
	}

	public static void onEvent(Context context, String event) {}
	public static void onResume(Context context) {}
	public static void onPause(Context context) {}
}
