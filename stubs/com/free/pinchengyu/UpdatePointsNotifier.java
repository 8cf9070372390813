/* Stand-in for the AppConnect SDK's points callback. */
package com.free.pinchengyu;

public interface UpdatePointsNotifier {
	void getUpdatePoints(String currencyName, int pointTotal);

	void getUpdatePointsFailed(String error);
}
