/*
 * Runs one level of an idiom-elimination puzzle: forty character buttons hold the shuffled
 * characters of ten idioms, and selecting, in order, the buttons that spell a remaining idiom
 * hides them. onCreate loads the level from the Index extra, sizes and labels the buttons, then a
 * delayed handler message sets up the finish sound, share platforms and ads. Clearing every idiom
 * starts the Next activity, and its result advances the level and refills the board through
 * initParams. A coin balance, inherited as mCurrentPoint and saved under COMMON_CURRENT_POINT,
 * pays for hints and is topped up from three points providers in onResume and their callbacks.
 */
package com.free.xiaochengyu1d.activity;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.free.pinchengyu.AppConnect;
import com.free.pinchengyu.UpdatePointsNotifier;
import com.free.xiaochengyu1d.BaseActivity;
import com.free.xiaochengyu1d.ChengyuApp;
import com.free.xiaochengyu1d.R;
import com.free.xiaochengyu1d.common.CommonCY;
import com.free.xiaochengyu1d.common.CommonWifiMsgDialog;
import com.free.xiaochengyu1d.common.ScreenShot;
import com.free.xiaochengyu1d.common.util;
import com.fucaimian.DevInit;
import com.fucaimian.GetTotalMoneyListener;
import com.fucaimian.SpendMoneyListener;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.QZoneShareContent;
import com.umeng.socialize.media.SinaShareContent;
import com.umeng.socialize.media.TencentWbShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.QZoneSsoHandler;
import com.umeng.socialize.sso.SinaSsoHandler;
import com.umeng.socialize.sso.TencentWBSsoHandler;
import com.umeng.socialize.sso.UMQQSsoHandler;
import com.umeng.socialize.sso.UMSsoHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

import net.testin.android.br.AdSize;
import net.testin.android.br.AdView;
import net.testin.android.os.PointsManager;
import net.testin.android.st.SpotManager;

/**
 * Implements the three provider listener interfaces itself, so this activity is passed as the
 * callback wherever points are queried or spent.
 */
public class Game extends BaseActivity implements GetTotalMoneyListener, SpendMoneyListener, UpdatePointsNotifier{
	
	public static final String INDEX = "Index";
	private static final int TISHI_SPEND_POINT_LOW = 20;
	/**
	 * Static and rewritten by setTishiSpendPoint on every level load, so all instances of this
	 * activity see the value for the last level loaded.
	 */
	private static int TISHI_SPEND_POINT = TISHI_SPEND_POINT_LOW;
	private static final int SHOW_AD_LEVEL = 20;
	private static final int SHOW_AD_SPOT_LEVEL = 50;
	private static final int CHENGYU_COUNT = 10;
	/**
	 * Ten idioms give the forty buttons; initBtnText reads exactly this many characters, which
	 * holds when each idiom has four.
	 */
	private static final int HANZI_COUNT = 40;
	
	private Button[] mBtn = new Button[HANZI_COUNT];
	/**
	 * Index i of this table pairs with mBtn[i]; onClick maps a view id back to its button index by
	 * scanning it.
	 */
	private int[] btnId = {R.id.btn_game_1,R.id.btn_game_2,R.id.btn_game_3,R.id.btn_game_4,R.id.btn_game_5,R.id.btn_game_6,R.id.btn_game_7,R.id.btn_game_8,R.id.btn_game_9,R.id.btn_game_10,
			               R.id.btn_game_11,R.id.btn_game_12,R.id.btn_game_13,R.id.btn_game_14,R.id.btn_game_15,R.id.btn_game_16,R.id.btn_game_17,R.id.btn_game_18,R.id.btn_game_19,R.id.btn_game_20,
			               R.id.btn_game_21,R.id.btn_game_22,R.id.btn_game_23,R.id.btn_game_24,R.id.btn_game_25,R.id.btn_game_26,R.id.btn_game_27,R.id.btn_game_28,R.id.btn_game_29,R.id.btn_game_30,
			               R.id.btn_game_31,R.id.btn_game_32,R.id.btn_game_33,R.id.btn_game_34,R.id.btn_game_35,R.id.btn_game_36,R.id.btn_game_37,R.id.btn_game_38,R.id.btn_game_39,R.id.btn_game_40};
	private int mCurrentIndex;
	private TextView tvPoint;
	private TextView tvRestart;
	private TextView tvNumber;
	private TextView tvTishi;
	private TextView tvShare;
	private TextView tvMean;
	private RelativeLayout mRlPoint;
	private int mLastIndex;
	/**
	 * Characters of the currently selected buttons, in selection order; cleared once four have
	 * been picked.
	 */
	private String mClickBtnStr;
	/**
	 * Comma-separated indices into chengyuset_hard drawn for level 200, each followed by a comma,
	 * passed on to Next.
	 */
	private String mRdIndexStr;
	
	/**
	 * Idioms not yet cleared on this level; clickBtn removes matches and tishi reveals the first
	 * entry.
	 */
	private ArrayList<String> mArrayListChengyu = new ArrayList<String>();
	
	/**
	 * Permutation of 0..39; button i shows character mRandomHanziIndex[i] of the level's
	 * concatenated idioms.
	 */
	private int[] mRandomHanziIndex = new int[HANZI_COUNT];
	
	/**
	 * Share controller used by configPlatforms, clickShare, setShareContent and the sign-in
	 * callback in onActivityResult.
	 */
	final UMSocialService mController = UMServiceFactory.getUMSocialService("com.umeng.share");
	
	/**
	 * Sound id from the pool's load call in the delayed set-up; stays 0 until that message runs.
	 */
	private int musicFinishId;
	// Points asked of AppConnect's spendPoints, credited when its reply comes.
	private int mSpendPoint;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_game);
		
		// Defaults to level 1 when the launching intent carries no Index extra.
		mCurrentIndex = getIntent().getIntExtra(INDEX, 1);
		// Must run before any hint is bought, since tishi compares the balance with the cost set
		// here.
		setTishiSpendPoint();
		initComponent();
		initParams();
		registerListener();
		
		// Heavier set-up is postponed half a second so the board is drawn first; onDestroy drops
		// the message if the activity closes sooner.
		Message msg = new Message();
		msg.what = 100;
		handle.sendMessageDelayed(msg, 500);
	}
	
	private void setTishiSpendPoint() {
		// Cost rises by 10 for each block of ten levels: levels 1 to 10 cost 20, level 23 gives 20
		// + 2*10 = 40. Results above 80 are cut to 80, so level 75 gives 90 and then 80, while
		// level 65 gives exactly 80.
		TISHI_SPEND_POINT = TISHI_SPEND_POINT_LOW + ((mCurrentIndex - 1) / CHENGYU_COUNT)*CHENGYU_COUNT;
		if (TISHI_SPEND_POINT > 80) {
			TISHI_SPEND_POINT = 80;
		}
		if (TISHI_SPEND_POINT > 50 && TISHI_SPEND_POINT < 80) {
			TISHI_SPEND_POINT = 50;
		}
	}
	
	Handler handle = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			// handleMessage ignores msg.what, so any message sent to this handler repeats the
			// whole set-up; the finish sound is loaded into the inherited pool here and played by
			// clickBtn.
			musicFinishId = sp.load(Game.this, R.raw.pass, 1);
			configPlatforms();
			// Popup ads are prepared only above level 50; onActivityResult shows them under the
			// same level check.
			if (mCurrentIndex > SHOW_AD_SPOT_LEVEL) {
				SpotManager.getInstance(Game.this).loadSpotAds();
				SpotManager.getInstance(Game.this).setAnimationType(
						SpotManager.ANIM_ADVANCE);      
				AppConnect.getInstance(Game.this).initPopAd(Game.this); 
				AppConnect.getInstance(Game.this).setPopAdBack(true);
			}
			
			if (mCurrentIndex > SHOW_AD_LEVEL) {
				System.out.println("banner");
				LinearLayout adLayout = findViewById(R.id.adLayout);
				// The remote config value picks the banner source: "1" AppConnect, "2" AdView, "3"
				// either one by the clock, and any other value shows no banner.
				String switcher = MobclickAgent.getConfigParams(Game.this, "banner_ad_switcher");
				if ("3".equals(switcher)) {
					long currentTime = System.currentTimeMillis();
					// With switcher "3" the current millisecond count decides: a remainder of 2
					// mod 3 gives the AdView, 0 or 1 the AppConnect banner.
					if(currentTime%3 == 2){
						AdView adView = new AdView(Game.this, AdSize.FIT_SCREEN);
						adLayout.addView(adView);
					}else{
						AppConnect.getInstance(Game.this).showBannerAd(Game.this, adLayout);
					}
				} else if ("2".equals(switcher)) {
					AdView adView = new AdView(Game.this, AdSize.FIT_SCREEN);
					adLayout.addView(adView);
				} else if ("1".equals(switcher)) {
					AppConnect.getInstance(Game.this).showBannerAd(Game.this, adLayout);
				}
			}
			super.handleMessage(msg);
		}
	};
	
	private void initComponent() {
		mRlPoint = findViewById(R.id.rl_point_all);
		tvNumber = findViewById(R.id.tv_number);
		tvPoint = findViewById(R.id.tv_point);
		tvRestart = findViewById(R.id.tv_restart);
		tvTishi = findViewById(R.id.tv_tishi);
		tvShare = findViewById(R.id.tv_share_help);
		tvMean = findViewById(R.id.tv_mean);
		
		DisplayMetrics dm = new DisplayMetrics();  
        getWindowManager().getDefaultDisplay().getMetrics(dm);  
        // Each button is one seventh of the screen width less a 44 dp margin; on a 1080 px wide
        // screen where 44 dp comes to 132 px, that is 948 / 7 = 135 px square.
        int w = dm.widthPixels;
        w = w - util.dip2px(this, 44);
        for (int i = 0; i < btnId.length; i++) {
        	// btnId and mBtn both hold forty entries, so the same index links a view id to its
        	// button.
        	mBtn[i] = findViewById(btnId[i]);
        	ViewGroup.LayoutParams params = mBtn[i].getLayoutParams();
        	
        	params.height = w/7;
        	params.width = w/7;
			mBtn[i].setLayoutParams(params);
		}
	}
	
	/**
	 * Resets the board for mCurrentIndex: every button is made visible and deselected, the
	 * selection is cleared, the title, explanation link and idiom list are rebuilt, then the
	 * buttons are relabelled. Restart calls it to reshuffle the same level, and for level 200 it
	 * also draws a new random set.
	 */
	private void initParams() {
		for (int i = 0; i < mBtn.length; i++) {
			mBtn[i].setVisibility(View.VISIBLE);
			mBtn[i].setSelected(false);
		}
		mClickBtnStr = "";
		
		tvNumber.setText("第 "+mCurrentIndex+" 关");
		// Level 200 is the endless level and gets its own title instead of a number.
		if (mCurrentIndex == 200) {
			tvNumber.setText("无尽关卡");
		}
		
		// An empty stored value means no level has been passed yet, so the furthest open level is
		// 1.
		if ("".equals(ChengyuApp.getmChengyuApp().getShareByKey(CommonCY.LAST_INDEX))) {
			mLastIndex = 1;
		}else{
			mLastIndex = Integer.parseInt(ChengyuApp.getmChengyuApp().getShareByKey(CommonCY.LAST_INDEX));
		}
		
		// The explanation link appears only on levels already passed, those below the furthest
		// open level.
		if (mCurrentIndex < mLastIndex) {
			tvMean.setVisibility(View.VISIBLE);
		}else{
			tvMean.setVisibility(View.GONE);
		}
		
		String hanziStr = "";
		mRdIndexStr = "";
		mArrayListChengyu.clear();
		if (mCurrentIndex == 200) {
			int length = CommonCY.chengyuset_hard.length;
			int[] temp = new int[CHENGYU_COUNT];
			int index = 0;
			// 生成随机数
			Random rd = new Random();
			// A random index is kept only if it was not drawn before, so the ten picks are
			// distinct; the loop needs chengyuset_hard to hold at least ten entries to finish.
			while (index < CHENGYU_COUNT) {
				int rdInt = rd.nextInt(length);
				int i = 0;
				for (i = 0; i < index; i++) {
					if (temp[i] == rdInt) {
						break;
					}
				}
				if (i == index) {
					temp[index++] = rdInt;
				}
			}
			
			for (int i = 0; i < CHENGYU_COUNT; i++) {
				mRdIndexStr = mRdIndexStr + temp[i] + ",";
				hanziStr = hanziStr + CommonCY.chengyuset_hard[temp[i]];
				mArrayListChengyu.add(CommonCY.chengyuset_hard[temp[i]]);
			}
		}else{
			for (int i = 0; i < CHENGYU_COUNT; i++) {
				// Ordinary levels take ten consecutive entries starting at 10*(level-1); level 3
				// uses entries 20 to 29.
				hanziStr = hanziStr + CommonCY.chengyuset[CHENGYU_COUNT*(mCurrentIndex-1)+i];
				mArrayListChengyu.add(CommonCY.chengyuset[CHENGYU_COUNT*(mCurrentIndex-1)+i]);
			}
		}
		
		// The concatenated string must be forty characters long for initBtnText to label every
		// button.
		initBtnText(hanziStr);
	}
	
	private void registerListener() {
		mRlPoint.setOnClickListener(this);
		tvRestart.setOnClickListener(this);
		tvTishi.setOnClickListener(this);
		tvShare.setOnClickListener(this);
		tvMean.setOnClickListener(this);
		for (int i = 0; i < btnId.length; i++) {
			mBtn[i].setOnClickListener(this);
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Three points sources are checked on every resume: DevInit and AppConnect answer through
		// the listener methods below, while PointsManager is queried and drained synchronously
		// here.
		DevInit.getTotalMoney(this, this);
		
		AppConnect.getInstance(this).getPoints(this);
		
		int myPointBalance = PointsManager.getInstance(this).queryPoints();
        if(myPointBalance>0){
            // The whole provider balance is spent at once and credited to the coins only if the
            // spend succeeds; on failure it stays with PointsManager for a later resume.
            boolean isSuccess = PointsManager.getInstance(this).spendPoints(myPointBalance);
            if(isSuccess){
                // 扣除成功
            	mCurrentPoint += myPointBalance;
                Toast.makeText(this, "您完成任务，获得"+myPointBalance+"金币", Toast.LENGTH_SHORT).show();
                ChengyuApp.getmChengyuApp().commitShareByKey(CommonCY.COMMON_CURRENT_POINT, Integer.toString(mCurrentPoint));
            }else{
                // 扣除失败
            	Toast.makeText(this, "您刚获得的积分暂时未能更新，稍后将会更新", Toast.LENGTH_SHORT).show();
            }
        }
        
        // Set on every resume, whether or not anything was credited.
        tvPoint.setText(Integer.toString(mCurrentPoint));
        MobclickAgent.onResume(this);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
	
	@Override
	protected void onDestroy() {
		// Popup ad resources are released, and a set-up not yet run is dropped, before the activity
		// itself is torn down.
		SpotManager.getInstance(this).onDestroy();      
		handle.removeMessages(100);
		super.onDestroy();
	}
	
	@Override
	public void onClick(View v) {
		// The base class sees every click first; this switch then handles the game's own views.
		super.onClick(v);
		switch (v.getId()) {
		case R.id.rl_point_all:
			Intent intent = new Intent(Game.this, FreePoint.class);
			startActivity(intent);
			overridePendingTransition(R.anim.anim_activity_bottom_in, R.anim.anim_activity_bottom_out);
			break;
			
		case R.id.tv_restart:
			// Restart reshuffles the current level and brings back idioms already cleared.
			initParams();
			break;
			
		case R.id.tv_tishi:
			tishi();
			break;
			
		case R.id.tv_share_help:
			MobclickAgent.onEvent(this, "click_share");
			clickShare("【点击下载】成语消消看，益智又好玩，你值得拥有！");
			break;
			
		case R.id.tv_mean:
			Intent intentListData = new Intent(Game.this, ListData.class);
			intentListData.putExtra(INDEX, mCurrentIndex);
			gotoActivityNotFinish(intentListData);
			break;

		default:
			// Any other id is looked up in btnId; an id not found there is ignored.
			for (int i = 0; i < btnId.length; i++) {
				if (v.getId() == btnId[i]) {
					clickBtn(i);
					break;
				}
			}
			break;
		}
	}
	
	/**
	 * Toggles button btnIndex and tracks the selected characters. Deselecting removes the first
	 * occurrence of its character from mClickBtnStr; selecting appends it, and at four characters
	 * the string is compared, order included, with each remaining idiom.
	 */
	private void clickBtn(int btnIndex) {
		String text;
		if (mBtn[btnIndex].isSelected()) {
			mBtn[btnIndex].setSelected(false);
			text = mBtn[btnIndex].getText().toString();
			int index = mClickBtnStr.indexOf(text);
			// A character at the end is cut off; otherwise the first occurrence is spliced out, so
			// for "ABCB" deselecting B gives "ACB".
			if (index == mClickBtnStr.length()-1) {
				mClickBtnStr = mClickBtnStr.substring(0, index);
			}else if(mClickBtnStr.indexOf(text)!= -1){
				mClickBtnStr = mClickBtnStr.substring(0, index) + mClickBtnStr.substring(index+1, mClickBtnStr.length());
			}
		}else{
			mBtn[btnIndex].setSelected(true);
			mClickBtnStr = mClickBtnStr + mBtn[btnIndex].getText().toString();
			
			if (mClickBtnStr.length() == 4) {
				int count = mArrayListChengyu.size();
				int index = 0;
				// 判断消除的成语是否存在
				for (index = 0; index < count; index++) {
					if (mClickBtnStr.equals(mArrayListChengyu.get(index))){
						break;
					} 
				}
				
				// Cleared before the outcome is known, so the next pick starts a new word in
				// either case.
				mClickBtnStr = "";
				// 无法消除的情况
				if (index == count) {
					// A wrong guess deselects every button, including the earlier picks of the
					// four.
					for (int i = 0; i < mBtn.length; i++) {
						mBtn[i].setSelected(false);
					}
					return;
				}
				
				// 可以消除的情况
				for (int i = 0; i < mBtn.length; i++) {
					// Cleared buttons stay selected but become invisible, keeping their grid slot
					// so the layout does not shift.
					if (mBtn[i].isSelected()) {
						mBtn[i].setVisibility(View.INVISIBLE);
					}
				}
				// Removing by index drops only the first matching entry, so an idiom listed twice
				// in the set must be spelled twice.
				mArrayListChengyu.remove(index);
				if (mArrayListChengyu.size() == 0) {
					// The finish sound plays unless the voice setting is stored as "0".
					if (!"0".equals(ChengyuApp.getmChengyuApp().getShareByKey(CommonCY.SETTING_VOICE_FLAG))) {
						int tmp = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
						sp.play(musicFinishId, tmp, tmp, 0, 0, 1.0f);
						System.out.println("shengyinw li mian**********************");
					}
					
					Intent intentNext = new Intent(Game.this, Next.class);
					// The 50-coin reward and unlocking of the next level happen only on the first
					// clear of the furthest open level; replays send NextParams 0. Level 200
					// rewards every clear and passes its index set along.
					if (mCurrentIndex == mLastIndex) {
						mCurrentPoint += 50;
						tvPoint.setText(Integer.toString(mCurrentPoint));
						ChengyuApp.getmChengyuApp().commitShareByKey(CommonCY.COMMON_CURRENT_POINT, Integer.toString(mCurrentPoint));
						mLastIndex++;
						ChengyuApp.getmChengyuApp().commitShareByKey(CommonCY.LAST_INDEX, Integer.toString(mLastIndex));
						
						intentNext.putExtra("NextParams", 1);
					} else if (mCurrentIndex == 200) {
						mCurrentPoint += 50;
						tvPoint.setText(Integer.toString(mCurrentPoint));
						ChengyuApp.getmChengyuApp().commitShareByKey(CommonCY.COMMON_CURRENT_POINT, Integer.toString(mCurrentPoint));
						intentNext.putExtra("NextParams", 1);
						intentNext.putExtra("NextParamsIndexSet", mRdIndexStr);
					} else {
						intentNext.putExtra("NextParams", 0);
					}
					
					intentNext.putExtra("CurIndexNext", mCurrentIndex);
					// Request code 100 is matched in onActivityResult, which moves on to the next
					// level when Next returns.
					startActivityForResult(intentNext, 100);
					overridePendingTransition(R.anim.anim_activity_bottom_in, R.anim.anim_activity_bottom_out);
				}
			}
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any return from Next with code 100 advances, whatever result code it set.
		if (100 == requestCode) {
			// Level 136 shows the finish message and keeps its number; level 200 also keeps its
			// number, so the endless level just redraws.
			if (mCurrentIndex == 136) {
				MobclickAgent.onEvent(this, "finish");
				Toast.makeText(this, "恭喜您，您已经通关了哦！更多内容，敬请期待", Toast.LENGTH_LONG).show();
			} else if (mCurrentIndex != 200) {
				if (mCurrentIndex == 100) {
					MobclickAgent.onEvent(this, "finish100");
				}
				mCurrentIndex++;
			}
			
			// Hint cost for the new level, capped as when the level is opened; level 45 gives 50.
			setTishiSpendPoint();
			tvNumber.setText("第 "+mCurrentIndex+" 关");
			initParams();
			
			// Spot ad switcher: "1" shows an AppConnect popup if one is loaded, "2" SpotManager,
			// and "3" and "4" the same sources only on levels divisible by 5, e.g. level 55 but
			// not 56.
			if (mCurrentIndex > SHOW_AD_SPOT_LEVEL) {
				String switcher = MobclickAgent.getConfigParams(Game.this, "spot_ad_switcher");
				if ("1".equals(switcher)) {
					boolean state = AppConnect.getInstance(Game.this).hasPopAd(Game.this);
					if (state) {
						AppConnect.getInstance(Game.this).showPopAd(Game.this);
					}
				} else if ("2".equals(switcher)) {
					SpotManager.getInstance(Game.this).showSpotAds(Game.this);
				} else if ("3".equals(switcher)) {
					if (mCurrentIndex%5 == 0) {
						boolean state = AppConnect.getInstance(Game.this).hasPopAd(Game.this);
						if (state) {
							AppConnect.getInstance(Game.this).showPopAd(Game.this);
						}
					}
				} else if ("4".equals(switcher)) {
					if (mCurrentIndex%5 == 0) {
						SpotManager.getInstance(Game.this).showSpotAds(Game.this);
					}
				}
			}
		}
		// Runs for every request code so the share SDK can finish sign-in flows it started.
		super.onActivityResult(requestCode, resultCode, data);
		
		/** 使用SSO授权必须添加如下代码 */
		UMSsoHandler ssoHandler = mController.getConfig().getSsoHandler(
				requestCode);
		if (ssoHandler != null) {
			ssoHandler.authorizeCallBack(requestCode, resultCode, data);
		}
	}

	
	/**
	 * Buys a hint: with too few coins it offers the free-coins screen and charges nothing;
	 * otherwise it deducts the level's cost, saves the balance and shows the first idiom still in
	 * mArrayListChengyu. On level 5 a balance of 35 drops to 15.
	 */
	private void tishi() {
		if (TISHI_SPEND_POINT > mCurrentPoint) {
			String[] strDialog = new String[] {"您的金币不足，是否现在赚取？","是","否"};
			CommonWifiMsgDialog mCollectDialog = new CommonWifiMsgDialog(Game.this,R.style.MsgDialog,strDialog);
			mCollectDialog.setContinuelistener(new CommonWifiMsgDialog.ContinueListener() {
				@Override
				public void onContinue() {
					Intent intent = new Intent(Game.this, FreePoint.class);
					startActivity(intent);
					overridePendingTransition(R.anim.anim_activity_bottom_in, R.anim.anim_activity_bottom_out);
				}
			});
			mCollectDialog.show();
			return;
		}
		mCurrentPoint -= TISHI_SPEND_POINT;
		tvPoint.setText(Integer.toString(mCurrentPoint));
		ChengyuApp.getmChengyuApp().commitShareByKey(CommonCY.COMMON_CURRENT_POINT, Integer.toString(mCurrentPoint));
		Toast.makeText(this, mArrayListChengyu.get(0), Toast.LENGTH_LONG).show();
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// The slide animation is set right after finishing so the closing transition uses it.
		overridePendingTransition(R.anim.anim_activity_right_in, R.anim.anim_activity_right_out);
	}
	
	/**
	 * Labels the buttons with a random permutation of the forty characters, drawn by rejecting
	 * repeats until each value 0..39 has been used once; button i gets character
	 * mRandomHanziIndex[i] of hanziStr.
	 */
	private void initBtnText(String hanziStr) {
		int[] temp = new int[HANZI_COUNT];
		int index = 0;
		// 生成随机数
		Random rd = new Random();
		while (index < HANZI_COUNT) {
			int rdInt = rd.nextInt(HANZI_COUNT);
			int i = 0;
			for (i = 0; i < index; i++) {
				if (temp[i] == rdInt) {
					break;
				}
			}
			if (i == index) {
				temp[index++] = rdInt;
			}
		}
		
		for (int i = 0; i < HANZI_COUNT; i++) {
			mRandomHanziIndex[i] = temp[i];
		}
		for (int i = 0; i < HANZI_COUNT; i++) {
			mBtn[i].setText(hanziStr.substring(mRandomHanziIndex[i], mRandomHanziIndex[i]+1));
		}
	}

	@Override
	public void getTotalMoneyFailed(String error) {
		System.out.println("dl get point failed");
	}

	@Override
	public void getTotalMoneySuccessed(String name, long amount) {
		// A zero or negative total is not spent.
		if (amount>0) {
			// The amount is credited in spendMoneySuccess, once the provider has taken it.
			DevInit.spendMoney(Game.this, (int)amount, Game.this);
			System.out.println("\u70b9\u4e50spendMoney\uff1a" + amount);
		}
	}

	@Override
	public void spendMoneyFailed(String error) {
		System.out.println("dl spend Money Failed");
	}

	@Override
	public void spendMoneySuccess(long amount) {
		System.out.println("\u70b9\u4e50spendMoneySuccess\uff1a" + amount);
		// Reached through the listener passed to DevInit.spendMoney; the amount is added to the
		// coins and saved.
		mCurrentPoint += amount;
		tvPoint.setText(Integer.toString(mCurrentPoint));
		ChengyuApp.getmChengyuApp().commitShareByKey(CommonCY.COMMON_CURRENT_POINT, Integer.toString(mCurrentPoint));
		Toast.makeText(Game.this, "您完成任务，获得"+amount+"金币", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void getUpdatePoints(String currencyName, int pointTotal) {
		// A reply after a spend credits the points spent. Copied into a final local so the Runnable
		// can read it.
		final int point = mSpendPoint;
		// Trace: with mSpendPoint at 0, a reply of 30 credits nothing, stores 30 and spends it;
		// the next reply, say 0, credits the stored 30 and resets mSpendPoint to 0, so nothing
		// more is spent.
		mSpendPoint = pointTotal;
		if (pointTotal > 0) {
            // The point total is spent at the provider here; its reply comes back to this method.
            AppConnect.getInstance(this).spendPoints(pointTotal, this);// 删除已领取到积分
        }
		if (point > 0) {
            // The coin update runs on the UI thread because it touches the TextView.
            runOnUiThread(new Runnable() {
				@Override
				public void run() {
					mCurrentPoint += point;
		            tvPoint.setText(Integer.toString(mCurrentPoint));
		            ChengyuApp.getmChengyuApp().commitShareByKey(CommonCY.COMMON_CURRENT_POINT, Integer.toString(mCurrentPoint));
		            Toast.makeText(Game.this, "您完成任务，获得"+point+"金币", Toast.LENGTH_SHORT).show();
				}
			});
        }
	}

	@Override
	public void getUpdatePointsFailed(String error) {
		// Forgetting the pending spend stops a later reply from crediting an amount whose spend
		// was not confirmed.
		mSpendPoint = 0;
		System.out.println("wanpu get point failed");
	}
	
	private void clickShare(String content) {
		// The storage directory is created if missing so the screenshot can be written there.
		File destDir = new File(ChengyuApp.getStoragePath());  
		if(!destDir.exists()){
			destDir.mkdirs();  
		}
		// The saved file is the image that setShareContent attaches for two of the platforms.
		ScreenShot.savePic(ScreenShot.takeScreenShot(Game.this), ChengyuApp.getStoragePath() + "yxwxiaochengyu.png"); 
		
		// Limits the share panel to these six platforms.
		mController.getConfig().setPlatforms(SHARE_MEDIA.WEIXIN,
				SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE,
				SHARE_MEDIA.SINA, SHARE_MEDIA.TENCENT);
		setShareContent(content);
		mController.openShare(Game.this, false);
	}
	
	/**
	 * @功能描述 : 配置分享平台
	 */
	private void configPlatforms() {
		// 添加新浪、腾讯微博SSO授权
		mController.getConfig().setSsoHandler(new SinaSsoHandler());
		mController.getConfig().setSsoHandler(new TencentWBSsoHandler());
		// 添加QQ、QZone平台
		addQQQZonePlatform();
		// 添加微信、微信朋友圈平台
		addWXPlatform();
	}
	
	/**
	 * @功能描述 : 设置分享内容
	 */
	private void setShareContent(String content) {
		// A non-empty remote share link overwrites the static CommonCY links, which keep the new
		// value for the rest of the process.
		String fx_url = MobclickAgent.getConfigParams(Game.this, "fenxiang_url");
		if (!"".equals(fx_url)) {
			CommonCY.WEIXIN_SHARE_URL = fx_url;
			CommonCY.EXTEND_URL = fx_url;
		}
		mController.getConfig().setSsoHandler(new SinaSsoHandler());
		mController.getConfig().setSsoHandler(new TencentWBSsoHandler());

		QZoneSsoHandler qZoneSsoHandler = new QZoneSsoHandler(this,
				CommonCY.QQQZONE_APP_ID, CommonCY.QQQZONE_APP_KEY);
		qZoneSsoHandler.addToSocialSDK();

		// The default text and each platform-specific text end with the share link; four platforms
		// get the launcher icon and two the fresh screenshot.
		mController.setShareContent(content + CommonCY.EXTEND_URL);
		UMImage resImage = new UMImage(Game.this, ChengyuApp.getStoragePath() + "yxwxiaochengyu.png");
		UMImage resImg = new UMImage(this, R.drawable.ic_launcher);
		// 设置微信图文分享
		WeiXinShareContent weixinContent = new WeiXinShareContent();
		weixinContent.setShareContent(content+"点击普通下载可安装" + CommonCY.WEIXIN_SHARE_URL);
		weixinContent.setTitle("【成语消消看】App分享");
		weixinContent.setTargetUrl(CommonCY.WEIXIN_SHARE_URL);
		weixinContent.setShareImage(resImg);
		mController.setShareMedia(weixinContent);
		 // 设置朋友圈分享的内容
		
		 CircleShareContent circleMedia = new CircleShareContent();
		 circleMedia.setShareContent(content+"点击普通下载可安装" + CommonCY.WEIXIN_SHARE_URL);
		 circleMedia.setTitle("【成语消消看】App分享");
		 circleMedia.setShareImage(resImg);
		
		 circleMedia.setTargetUrl(CommonCY.WEIXIN_SHARE_URL);
		 mController.setShareMedia(circleMedia);
		
		UMImage localImage = new UMImage(
				Game.this, ChengyuApp.getStoragePath() + "yxwxiaochengyu.png");
		localImage.setTargetUrl("http://www.umeng.com/images/pic/social/integrated_3.png");
		QZoneShareContent qzone = new QZoneShareContent();
		qzone.setShareContent(content + CommonCY.EXTEND_URL);
		qzone.setTargetUrl(CommonCY.EXTEND_URL);
		qzone.setTitle("【成语消消看】App分享");
		qzone.setShareImage(resImg);
		mController.setShareMedia(qzone);
		
		QQShareContent qqShareContent = new QQShareContent();
		qqShareContent.setShareContent(content + CommonCY.EXTEND_URL);
		qqShareContent.setTitle("【成语消消看】App分享");
		qqShareContent.setTargetUrl(CommonCY.EXTEND_URL);
		qqShareContent.setShareImage(resImg);
		mController.setShareMedia(qqShareContent);

		// 设置tencent分享内容
		TencentWbShareContent tencent = new TencentWbShareContent();
		tencent.setShareContent(content + CommonCY.EXTEND_URL);
		tencent.setShareImage(resImage);
		mController.setShareMedia(tencent);

		// 新浪微博分享内容
		SinaShareContent sinaContent = new SinaShareContent();
		sinaContent.setShareContent(content + CommonCY.EXTEND_URL);
		sinaContent.setShareImage(resImage);
		sinaContent.setTargetUrl(CommonCY.EXTEND_URL);
		mController.setShareMedia(sinaContent);
	}
	
	/**
	 * @功能描述 : 添加微信平台分享
	 */
	private void addWXPlatform() {
		String appId = "YOUR_WEIXIN_APP_ID";
		String appSecret = "YOUR_WEIXIN_APP_SECRET";
		
		// 支持微信
		UMWXHandler wxHandler = new UMWXHandler(this, appId, appSecret);
		// Two handlers are registered with the same credentials, the second switched to the circle
		// target.
		wxHandler.addToSocialSDK();

		// 支持微信朋友圈
		UMWXHandler wxCircleHandler = new UMWXHandler(this, appId, appSecret);
		wxCircleHandler.setToCircle(true);
		wxCircleHandler.addToSocialSDK();
	}

	/**
	 * @功能描述 : 添加QQ、QZone平台支持
	 */
	private void addQQQZonePlatform() {
		String appId = CommonCY.QQQZONE_APP_ID;
		String appKey = CommonCY.QQQZONE_APP_KEY;
		
		// 添加QQ支持, 并且设置QQ分享内容的target url
		UMQQSsoHandler qqSsoHandler = new UMQQSsoHandler(this, appId, appKey);
		qqSsoHandler.setTargetUrl(CommonCY.EXTEND_URL);
		qqSsoHandler.addToSocialSDK();

		// 添加QZone平台
		QZoneSsoHandler qZoneSsoHandler = new QZoneSsoHandler(this, appId, appKey);
		qZoneSsoHandler.addToSocialSDK();
	}

}
