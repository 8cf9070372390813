/* Stand-in for the DevInit SDK's spend callback. */
package com.fucaimian;

public interface SpendMoneyListener {
	void spendMoneySuccess(long amount);

	void spendMoneyFailed(String error);
}
