/*
 * Base class for the game's screens: it sets up a one-stream sound pool and the audio service on
 * create, and reloads the saved coin total from ChengyuApp's preferences on every resume. It also
 * gives subclasses an empty click handler and a start-with-slide helper.
 */
package com.free.xiaochengyu1d;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;

import com.free.xiaochengyu1d.common.CommonCY;

public class BaseActivity extends Activity implements View.OnClickListener {

	protected SoundPool sp;
	protected AudioManager mAudioManager;
	// Coins, stored under CommonCY.COMMON_CURRENT_POINT and read again on every resume.
	protected int mCurrentPoint;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The first argument is the stream limit, so only one sound plays at a time; a new play
		// may stop the one already playing.
		sp = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		mAudioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
	}

	@Override
	protected void onResume() {
		super.onResume();
		String point = ChengyuApp.getmChengyuApp().getShareByKey(CommonCY.COMMON_CURRENT_POINT);
		// An unset key comes back as "" from getShareByKey, which maps to 0 here; any other text
		// must parse as an int or parseInt throws NumberFormatException.
		mCurrentPoint = "".equals(point) ? 0 : Integer.parseInt(point);
	}

	@Override
	public void onClick(View v) {
	}

	public void gotoActivityNotFinish(Intent intent) {
		// The current activity stays on the back stack; overridePendingTransition has to come
		// right after startActivity to set the slide for this transition.
		startActivity(intent);
		overridePendingTransition(R.anim.anim_activity_right_in, R.anim.anim_activity_right_out);
	}
}
