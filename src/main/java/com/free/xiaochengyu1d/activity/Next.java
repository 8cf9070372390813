/*
 * Result screen that Game opens for a result after a level is cleared. It builds a title from the
 * level number and a paid flag, then lists ten idioms. These come either from consecutive entries
 * of chengyuset or from the comma-separated indices into chengyuset_hard passed as extras. Its
 * single button returns RESULT_OK and closes the screen.
 */
package com.free.xiaochengyu1d.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.free.xiaochengyu1d.BaseActivity;
import com.free.xiaochengyu1d.R;
import com.free.xiaochengyu1d.common.CommonCY;

/** Shows the cleared level, the coins paid and its idioms; its button returns to Game. */
public class Next extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_next);
		// Defaults to 1 when Game passes no level number.
		int curIndex = getIntent().getIntExtra("CurIndexNext", 1);
		// 200 marks the endless level and gets a fixed title; any other value is shown as its
		// number, so 7 gives "第 7 关 过关！".
		String title = (curIndex == 200 ? "无尽关卡" : "第 " + curIndex + " 关") + " 过关！";
		// A flag of 1 is the only value that adds the 50-coin note; an absent extra defaults to 0,
		// which adds no note.
		if (getIntent().getIntExtra("NextParams", 0) == 1) {
			title = title + "获得50金币";
		}
		((TextView) findViewById(R.id.tv_next_title)).setText(title);

		String indexSet = getIntent().getStringExtra("NextParamsIndexSet");
		// With no index string the list falls back to the regular set; if the string is present,
		// it must hold at least ten comma-separated integers, or the loop throws.
		String[] indices = indexSet == null ? null : indexSet.split(",");
		String[] chengyu = new String[10];
		for (int i = 0; i < chengyu.length; i++) {
			// Level 4 without indices reads chengyuset[30] to [39]; an index string "5,9,..."
			// reads chengyuset_hard[5], then [9], and so on.
			chengyu[i] = indices == null ? CommonCY.chengyuset[10 * (curIndex - 1) + i]
					: CommonCY.chengyuset_hard[Integer.parseInt(indices[i])];
		}
		((ListView) findViewById(R.id.lv_next)).setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, chengyu));
		findViewById(R.id.btn_next).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		// GameTest hands this result code back to Game and expects Game's title to move on to the
		// next level.
		setResult(RESULT_OK);
		finish();
	}
}
