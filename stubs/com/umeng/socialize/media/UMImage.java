/* Stand-in for the Umeng share image, from a file path or a resource id. */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
	public UMImage(Context context, String path) {}
	public UMImage(Context context, int resId) {}
	public void setTargetUrl(String url) {}
}
