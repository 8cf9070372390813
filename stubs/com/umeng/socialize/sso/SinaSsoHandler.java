/* Stand-in for one platform's Umeng sign-in. */
package com.umeng.socialize.sso;

public class SinaSsoHandler extends UMSsoHandler {
}
