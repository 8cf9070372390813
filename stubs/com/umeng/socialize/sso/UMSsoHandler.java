/* Stand-in for the Umeng platform sign-in, which is not rebuilt: nothing signs in. */
package com.umeng.socialize.sso;

import android.content.Intent;

public class UMSsoHandler {
	public void addToSocialSDK() {}
	public void setTargetUrl(String url) {}
	public void authorizeCallBack(int requestCode, int resultCode, Intent data) {}
}
