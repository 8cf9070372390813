/*
 * Read-only list of one level's ten idioms, sliced from CommonCY.chengyuset by the level number
 * passed in the intent.
 */
package com.free.xiaochengyu1d.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.free.xiaochengyu1d.BaseActivity;
import com.free.xiaochengyu1d.R;
import com.free.xiaochengyu1d.common.CommonCY;

import java.util.Arrays;

/** Lists the ten idioms of a cleared level (extra Game.INDEX), the same ten that Game uses. */
public class ListData extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list_data);
		// When the extra is absent the level defaults to 1. Level 3 gives copyOfRange(20, 30), the
		// entries at indices 20 to 29. A level of 0 or less gives a negative start and throws, and
		// a range past the array's end is padded with nulls.
		int index = getIntent().getIntExtra(Game.INDEX, 1);
		((ListView) findViewById(R.id.lv_data)).setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
				Arrays.copyOfRange(CommonCY.chengyuset, 10 * (index - 1), 10 * index)));
	}
}
