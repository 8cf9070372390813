/* Stand-in for the Testin points SDK (served by no registry): the balance is 0 unless a test sets
 * it, and the offer wall is a toast. */
package net.testin.android.os;

import android.content.Context;
import android.widget.Toast;

public class PointsManager {

	private static final PointsManager INSTANCE = new PointsManager();
	private int points;

	public static PointsManager getInstance(Context context) {
		return INSTANCE;
	}

	/** For tests only. */
	public void setPoints(int points) {
		this.points = points;
	}

	public int queryPoints() {
		return points;
	}

	public boolean spendPoints(int amount) {
		if (amount > points) {
			return false;
		}
		points -= amount;
		return true;
	}

	public void showOffersWall(Context context) {
		Toast.makeText(context, "Testin offer wall", Toast.LENGTH_SHORT).show();
	}
}
