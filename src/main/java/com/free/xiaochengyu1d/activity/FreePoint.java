/*
 * Screen with three buttons, each opening one provider's offer wall through that provider's SDK.
 * It only opens the walls: any credited points come back to the player when another screen reads
 * the providers' balances.
 */
package com.free.xiaochengyu1d.activity;

import android.os.Bundle;
import android.view.View;

import com.free.pinchengyu.AppConnect;
import com.free.xiaochengyu1d.BaseActivity;
import com.free.xiaochengyu1d.R;
import com.fucaimian.DevInit;

import net.testin.android.os.PointsManager;

/** One offer wall per point provider that Game polls on resume. */
public class FreePoint extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_free_point);
		findViewById(R.id.btn_free_wanpu).setOnClickListener(this);
		findViewById(R.id.btn_free_dianle).setOnClickListener(this);
		findViewById(R.id.btn_free_testin).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Runs BaseActivity's empty handler first, which keeps this override in the same shape as
		// the other screens.
		super.onClick(v);
		switch (v.getId()) {
		// Each case matches one of the three ids registered in onCreate; a click from any other
		// view does nothing.
		case R.id.btn_free_wanpu:
			AppConnect.getInstance(this).showOffers(this);
			break;
		case R.id.btn_free_dianle:
			DevInit.showOffers(this);
			break;
		case R.id.btn_free_testin:
			PointsManager.getInstance(this).showOffersWall(this);
			break;
		}
	}
}
