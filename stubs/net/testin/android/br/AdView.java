/* Stand-in for the Testin banner: an empty view where the ad would be. */
package net.testin.android.br;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	public AdView(Context context, AdSize size) {
		super(context);
	}
}
