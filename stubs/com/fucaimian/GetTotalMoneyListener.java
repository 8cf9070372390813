/* Stand-in for the DevInit SDK's balance callback. */
package com.fucaimian;

public interface GetTotalMoneyListener {
	void getTotalMoneySuccessed(String name, long amount);

	void getTotalMoneyFailed(String error);
}
