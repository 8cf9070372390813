/* Stand-in for one platform's Umeng share content. */
package com.umeng.socialize.media;

public class QZoneShareContent extends BaseShareContent {
}
