/*
 * Captures the window's decor view into an ARGB bitmap and writes a bitmap to a file path as PNG.
 * Game's share action chains the two to save its screenshot.
 */
package com.free.xiaochengyu1d.common;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;

public class ScreenShot {

	public static Bitmap takeScreenShot(Activity activity) {
		View view = activity.getWindow().getDecorView();
		// The view must already be laid out: a width or height of 0 makes createBitmap throw
		// IllegalArgumentException.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		// Drawing into a canvas that wraps the bitmap fills it in place, so the bitmap returned
		// below holds the frame.
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	public static void savePic(Bitmap bitmap, String path) {
		// try-with-resources closes the stream even if compress fails; an existing file at the
		// path is overwritten.
		try (FileOutputStream fos = new FileOutputStream(path)) {
			// PNG is lossless, so the quality value of 100 has no effect on the output.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
		} catch (IOException e) {
			// Errors are only logged, so the caller cannot tell whether the file was written.
			e.printStackTrace();
		}
	}
}
