/* Stand-in for the Umeng per-platform share content; the share sheet sends only the service's text. */
package com.umeng.socialize.media;

public class BaseShareContent {
	public void setShareContent(String content) {}
	public void setTitle(String title) {}
	public void setTargetUrl(String url) {}
	public void setShareImage(UMImage image) {}
}
