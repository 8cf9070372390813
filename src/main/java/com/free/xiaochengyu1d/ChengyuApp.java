/*
 * Process-wide singleton that owns the "chengyu" preferences file, where all saved values are
 * strings, and gives the app's files folder as a path ending in "/".
 */
package com.free.xiaochengyu1d;

import android.app.Application;
import android.content.SharedPreferences;

public class ChengyuApp extends Application {

	private static ChengyuApp mChengyuApp;
	private SharedPreferences mShare;

	@Override
	public void onCreate() {
		super.onCreate();
		// The static handle is set here, so getmChengyuApp and getStoragePath return null or throw
		// if they are called before Application.onCreate has run.
		mChengyuApp = this;
		mShare = getSharedPreferences("chengyu", MODE_PRIVATE);
	}

	public static ChengyuApp getmChengyuApp() {
		return mChengyuApp;
	}

	public String getShareByKey(String key) {
		// A missing key gives "", never null, and callers such as BaseActivity.onResume test for
		// "".
		return mShare.getString(key, "");
	}

	public void commitShareByKey(String key, String value) {
		// commit writes to disk synchronously on the calling thread, so a value read right after
		// this call sees the new data.
		mShare.edit().putString(key, value).commit();
	}

	// The screenshot shared by Game is saved in this folder.
	public static String getStoragePath() {
		return mChengyuApp.getFilesDir().getPath() + "/";
	}
}
