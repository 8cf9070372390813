/* Stand-in for the Umeng share service: no sign-in runs, and openShare hands the text set by
 * setShareContent to Android's share sheet. */
package com.umeng.socialize.controller;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseShareContent;
import com.umeng.socialize.sso.UMSsoHandler;

public class UMSocialService {

	public static class Config {
		public void setSsoHandler(UMSsoHandler handler) {}
		public void setPlatforms(SHARE_MEDIA... platforms) {}

		/** The sign-in awaiting this result: none, as none runs. */
		public UMSsoHandler getSsoHandler(int requestCode) {
			return null;
		}
	}

	private final Config config = new Config();
	private String shareContent;

	public Config getConfig() {
		return config;
	}

	public void setShareContent(String content) {
		shareContent = content;
	}

	public void setShareMedia(BaseShareContent media) {}

	public void openShare(Activity activity, boolean forceLogin) {
		Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, shareContent);
		activity.startActivity(Intent.createChooser(send, null));
	}
}
