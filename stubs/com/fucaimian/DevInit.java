/* Stand-in for the DevInit points SDK (served by no registry): the balance is 0 unless a test sets
 * it, and the offer wall is a toast. */
package com.fucaimian;

import android.content.Context;
import android.widget.Toast;

public class DevInit {

	private static long money;

	/** For tests only. */
	public static void setTotalMoney(long amount) {
		money = amount;
	}

	public static void getTotalMoney(Context context, GetTotalMoneyListener listener) {
		listener.getTotalMoneySuccessed("金币", money);
	}

	public static void spendMoney(Context context, int amount, SpendMoneyListener listener) {
		if (amount > money) {
			listener.spendMoneyFailed("not enough money");
			return;
		}
		money -= amount;
		listener.spendMoneySuccess(amount);
	}

	public static void showOffers(Context context) {
		Toast.makeText(context, "DevInit offer wall", Toast.LENGTH_SHORT).show();
	}
}
