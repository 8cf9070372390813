/*
 * Converts density-independent pixels to whole pixels for the current screen.
 */
package com.free.xiaochengyu1d.common;

import android.content.Context;

public class util {

	public static int dip2px(Context context, float dpValue) {
		// Adding 0.5 before the int cast rounds to the nearest whole pixel: 3 dp at density 1.5
		// gives 4.5 + 0.5 = 5.0, so 5 pixels.
		return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
	}
}
