/* Stand-in for the AppConnect points and ad SDK (served by no registry): the balance is 0 unless a
 * test sets it; no ad shows, and the offer wall is a toast. */
package com.free.pinchengyu;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.Toast;

public class AppConnect {

	private static final AppConnect INSTANCE = new AppConnect();
	private int points;

	public static AppConnect getInstance(Context context) {
		return INSTANCE;
	}

	/** For tests only. */
	public void setPoints(int points) {
		this.points = points;
	}

	public void getPoints(UpdatePointsNotifier notifier) {
		notifier.getUpdatePoints("金币", points);
	}

	public void spendPoints(int amount, UpdatePointsNotifier notifier) {
		points -= amount;
		getPoints(notifier);
	}

	public void showOffers(Context context) {
		Toast.makeText(context, "AppConnect offer wall", Toast.LENGTH_SHORT).show();
	}

	public boolean hasPopAd(Context context) {
		return false;
	}

	public void initPopAd(Context context) {}
	public void setPopAdBack(boolean back) {}
	public void showPopAd(Context context) {}
	public void showBannerAd(Context context, LinearLayout layout) {}
}
