/* Stand-in for the Testin popup-ad SDK: no ad shows. */
package net.testin.android.st;

import android.content.Context;

public class SpotManager {

	public static final int ANIM_ADVANCE = 1;
	private static final SpotManager INSTANCE = new SpotManager();

	public static SpotManager getInstance(Context context) {
		return INSTANCE;
	}

	public void loadSpotAds() {}
	public void setAnimationType(int type) {}
	public void showSpotAds(Context context) {}
	public void onDestroy() {}
}
