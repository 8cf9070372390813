/* Stand-in for one platform's Umeng sign-in. */
package com.umeng.socialize.sso;

public class TencentWBSsoHandler extends UMSsoHandler {
}
