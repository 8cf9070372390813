/* Stand-in for one platform's Umeng sign-in. */
package com.umeng.socialize.weixin.controller;

import android.content.Context;

import com.umeng.socialize.sso.UMSsoHandler;

public class UMWXHandler extends UMSsoHandler {
	public UMWXHandler(Context context, String appId, String appKey) {}
	/**
	 * Ignored in this stub, unlike Umeng, where true makes the handler share to WeChat Moments.
	 */
	public void setToCircle(boolean circle) {}
}
