package com.free.xiaochengyu1d.common;

/**
 * Static final String and int fields here are compile-time constants copied into the classes that
 * read them, so changing one needs those classes recompiled.
 */
public class CommonCY {

	public static final String WX_APP_ID = "YOUR_WX_APP_ID";
	public static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";

	public static final String QQQZONE_APP_ID = "YOUR_QQ_APP_ID";
	public static final String QQQZONE_APP_KEY = "YOUR_QQ_APP_KEY";
	
	public static final String DL_APP_ID = "YOUR_DL_APP_ID";

	public static final String WP_APP_ID = "YOUR_WP_APP_ID";
	public static final String WP_APP_PID = "DEFAULT";
	/**
	 * At ONE_TIME_ADD_POINT of 5, six additions cover one 30-point deduction and twelve cover the
	 * 60-point one.
	 */
	public static final int COMMON_ONE_TIME_MINUS_POINT = 30;
	public static final int FOUR_ONE_TIME_MINUS_POINT = 60;
	public static final int ONE_TIME_ADD_POINT = 5;
	
	public static final String COMMON_CURRENT_POINT = "CommonCurrentPoint";

	/**
	 * Not final, so it can be reassigned at run time and readers get the last stored value.
	 */
	public static String EXTEND_URL = "http://www.baidu.com";

	public static final String YOUMI_APP_ID = "YOUR_YOUMI_APP_ID";
	public static final String YOUMI_APP_SECRET = "YOUR_YOUMI_APP_SECRET";

	public static final String BAIDU_BAITONG = "YOUR_BAIDU_BAITONG_ID";

	public static final String WP_ONLINE_PARAMS = "WpOnlineParamsBanner";
	public static final String WP_ONLINE_PARAMS_INSERT = "WpOnlineParamsInsert";
	public static final String WP_ONLINE_PARAMS_360_SHOWAD = "WpOnlineParams360ShowAd";
	public static final String WP_ONLINE_PARAMS_SHOW_WPOFFER = "WpOnlineParamsShowWpOffer";
	public static final String WP_ONLINE_PARAMS_SHOW_YMOFFER = "WpOnlineParamsShowYmOffer";
	public static final String WP_ONLINE_PARAMS_MYAPP_LIST = "WpOnlineParamsMyappList";

	public static final boolean show_ad_flag_360 = false; // 是否显示360广告

	public static final String LAST_INDEX = "FourCurrentChengYuIndex";

	public static final String FIRST_INTO_GENERAL = "FirstIntoGeneral"; // 第一次进入首页
	public static final String FIRST_INTO_RACE = "FirstIntoRace"; // 第一次进入抢答

	public static String WEIXIN_SHARE_URL = "http://apk.91.com/Soft/Android/com.free.xiaochengyu1d-400-4.0.0.html";
	public static final String GET_POINT_COUNT_DAY = "GetPointCountDay";
	public static final String LAST_GET_POINT_TIME = "LastGetPointTime";
	public static final String SETTING_VOICE_FLAG = "SettingVoiceFlag";

	public static final int SLIDE_MUCH_MOVE = 40;

}
