/*
 * Two-button confirm dialog built from a three-entry string array. Callers must call
 * setContinuelistener before the user taps yes, because the listener runs only on that tap; either
 * button then dismisses the dialog.
 */
package com.free.xiaochengyu1d.common;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.free.xiaochengyu1d.R;

/** strs holds {message, yes, no}; yes runs the listener, and both close the dialog. */
public class CommonWifiMsgDialog extends Dialog implements View.OnClickListener {

	public interface ContinueListener {
		void onContinue();
	}

	private ContinueListener mContinueListener;

	/**
	 * strs needs at least three entries, or indexing it throws ArrayIndexOutOfBoundsException; the
	 * theme is passed through to Dialog unchanged.
	 */
	public CommonWifiMsgDialog(Context context, int theme, String[] strs) {
		super(context, theme);
		setContentView(R.layout.dialog_msg);
		((TextView) findViewById(R.id.tv_dialog_msg)).setText(strs[0]);
		Button btnYes = findViewById(R.id.btn_dialog_yes);
		Button btnNo = findViewById(R.id.btn_dialog_no);
		btnYes.setText(strs[1]);
		btnNo.setText(strs[2]);
		btnYes.setOnClickListener(this);
		btnNo.setOnClickListener(this);
	}

	/**
	 * Replaces any earlier listener; passing null makes the yes button only close the dialog.
	 */
	public void setContinuelistener(ContinueListener listener) {
		mContinueListener = listener;
	}

	@Override
	public void onClick(View v) {
		// The listener runs before dismiss, so it still sees the dialog as showing, and a throw
		// from it leaves the dialog open.
		if (v.getId() == R.id.btn_dialog_yes && mContinueListener != null) {
			mContinueListener.onContinue();
		}
		dismiss();
	}
}
