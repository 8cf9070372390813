/*
 * Robolectric tests that play Game through its views and check the results. The tests check the
 * screens Game opens, the preference keys "CommonCurrentPoint" (coins) and
 * "FourCurrentChengYuIndex" (progress), and the text Game shows. Coins come in through the
 * balances set on the provider SDK classes, and options are read from JVM system properties that
 * the analytics class returns as online config. Most tests build Game at one level, tap idioms
 * letter by letter, then run the Next screen Game started and feed its result back to Game.
 */
package com.free.xiaochengyu1d.activity;

import static com.free.xiaochengyu1d.R.id.*;
import static com.free.xiaochengyu1d.common.CommonCY.chengyuset;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.free.pinchengyu.AppConnect;
import com.free.xiaochengyu1d.ChengyuApp;
import com.fucaimian.DevInit;

import java.io.File;
import java.time.Duration;

import net.testin.android.br.AdView;
import net.testin.android.os.PointsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

	/**
	 * Robolectric creates the application class named in the manifest, so the cast gives the same
	 * ChengyuApp whose preferences Game reads and writes.
	 */
	private final ChengyuApp app = (ChengyuApp) RuntimeEnvironment.getApplication();

	private Game start(int index) {
		// setup() runs create, start, resume and visible, so Game has already read the preferences
		// when this returns.
		return Robolectric.buildActivity(Game.class, new Intent(app, Game.class).putExtra(Game.INDEX, index)).setup().get();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Taps a shown, unpicked button for each character in turn; returns how many stay shown. */
	private static int tap(Activity game, String chars) {
		// The board is taken to be the parent of the first letter button, and its first 40
		// children are taken to be the letter buttons.
		ViewGroup board = (ViewGroup) game.findViewById(btn_game_1).getParent();
		for (char c : chars.toCharArray()) {
			for (int i = 0; i < 40; i++) {
				View b = board.getChildAt(i);
				// The first shown, unpicked button whose text is the character gets the click; if
				// no button matches, the character is skipped without failing the test.
				if (b.isShown() && !b.isSelected() && text(game, b.getId()).equals(c + "")) {
					b.performClick();
					break;
				}
			}
		}
		int shown = 0;
		for (int i = 0; i < 40; i++) {
			// An empty chars string taps nothing, so tap(game, "") just counts the letter buttons
			// still shown.
			shown += board.getChildAt(i).isShown() ? 1 : 0;
		}
		return shown;
	}

	private static int clear(Activity game, int index) {
		int shown = 0;
		for (int i = 0; i < 10; i++) {
			// Taps the level's ten idioms in list order, entries 10*(index-1) to 10*index-1; the
			// count after the last one is 0 if the board was emptied.
			shown = tap(game, chengyuset[10 * (index - 1) + i]);
		}
		return shown;
	}

	/** Checks the Next that Game opened, presses its button and returns Game's title after. */
	private static String next(Game game, int nextParams) {
		// Takes the last activity Game started for a result; it must be Next, since its intent is
		// used to build Next below.
		IntentForResult started = shadowOf(game).getNextStartedActivityForResult();
		assertEquals(nextParams, started.intent.getIntExtra("NextParams", -1));
		Next next = Robolectric.buildActivity(Next.class, started.intent).setup().get();
		assertEquals(10, ((ListView) next.findViewById(lv_next)).getCount());
		next.findViewById(btn_next).performClick();
		// Returns Next's result code to Game as if Next had closed, so Game's result handler runs
		// before its title is read.
		shadowOf(game).receiveResult(started.intent, shadowOf(next).getResultCode(), null);
		return text(game, tv_number);
	}

	@Test
	public void launcherOpensLevelOneWithItsFortyCharacters() throws Exception {
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Builds the activity the manifest names as launcher, so this test also checks that Game
		// at level 1 is the start screen.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity game = Robolectric.buildActivity(launcher, launch).setup().get();
		assertEquals("第 1 关", text(game, tv_number));
		assertEquals(40, tap(game, ""));
		assertEquals(0, clear(game, 1));
	}

	@Test
	public void idiomInOrderClearsWrongOrderDeselectsRestartShowsAll() {
		Game game = start(1);
		// Tapping the first idiom in order removes its four buttons: 40 becomes 36.
		assertEquals(36, tap(game, chengyuset[0]));
		// The second idiom tapped backwards removes nothing, and all its letters must end up
		// unpicked, or the in-order taps below would find no unpicked match.
		assertEquals(36, tap(game, new StringBuilder(chengyuset[1]).reverse().toString()));
		assertEquals(32, tap(game, chengyuset[1]));
		game.findViewById(tv_restart).performClick();
		// After restart all 40 buttons show again, including the four cleared above.
		assertEquals(40, tap(game, ""));
	}

	@Test
	public void replayPaysNothingAndListDataShowsTheLevel() {
		// Progress 3 means level 1 is already passed, so clearing it again is a replay.
		app.commitShareByKey("FourCurrentChengYuIndex", "3");
		Game game = start(1);
		game.findViewById(tv_mean).performClick();
		// The explanation button must have started ListData; it is built from that exact intent so
		// that Game's level extra reaches it.
		ListView list = Robolectric.buildActivity(ListData.class, shadowOf(game).getNextStartedActivity()).setup().get().findViewById(lv_data);
		assertEquals(10, list.getCount());
		for (int i = 0; i < 10; i++) {
			assertEquals(chengyuset[i], list.getItemAtPosition(i));
		}
		clear(game, 1);
		// Replay leaves the coin key unset, and next() checks below that Next gets NextParams 0.
		assertEquals("", app.getShareByKey("CommonCurrentPoint"));
		assertEquals("第 2 关", next(game, 0));
	}

	@Test
	public void hintWithTooFewCoinsOffersFreePointAndAPaidHintShowsTheFirstIdiomLeft() {
		// Built with no intent extras, so the level comes from Game's own default.
		ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup();
		Game game = controller.get();
		game.findViewById(tv_tishi).performClick();
		// With 0 coins the hint pays nothing and offers a dialog whose yes button must open
		// FreePoint.
		assertEquals("0", text(game, tv_point));
		ShadowDialog.getLatestDialog().findViewById(btn_dialog_yes).performClick();
		assertEquals(FreePoint.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
		app.commitShareByKey("CommonCurrentPoint", "100");
		// Pausing and resuming makes Game read the 100 coins written above.
		controller.pause().resume();
		tap(game, chengyuset[0]);
		game.findViewById(tv_tishi).performClick();
		// With the first idiom cleared, one hint takes 100 down to 80 and toasts the second idiom,
		// the first one not yet cleared.
		assertEquals("80", app.getShareByKey("CommonCurrentPoint"));
		assertEquals(chengyuset[1], ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void clearingHighestLevelPaysAndTheNextHintCostsAsIfOpenedDirectly() {
		// Progress equals the level played, so this is the highest level reached and clearing it
		// pays.
		app.commitShareByKey("FourCurrentChengYuIndex", "40");
		Game game = start(40);
		clear(game, 40);
		// Clearing the level adds 50 coins to the unset total and raises progress from 40 to 41.
		assertEquals("50", app.getShareByKey("CommonCurrentPoint"));
		assertEquals("41", app.getShareByKey("FourCurrentChengYuIndex"));
		assertEquals("第 41 关", next(game, 1));
		game.findViewById(tv_tishi).performClick();
		// After the Next result Game is on level 41, and one hint there leaves the coin display at
		// "0".
		assertEquals("0", text(game, tv_point));
	}

	@Test
	public void endlessLevelPaysWithoutRaisingProgressAndStaysEndless() {
		app.commitShareByKey("CommonCurrentPoint", "1000");
		Game game = start(200);
		for (int i = 0; i < 10; i++) {
			game.findViewById(tv_tishi).performClick();
			// Each hint toasts an idiom still on the board, and tapping it clears that idiom, so
			// ten rounds clear the level.
			tap(game, ShadowToast.getTextOfLatestToast());
		}
		// 1000 coins less ten hints plus the 50-coin reward gives 250, so the ten hints cost 800
		// in all.
		assertEquals("250", app.getShareByKey("CommonCurrentPoint"));
		// The endless level pays but never writes progress, and Next's title stays the endless
		// one.
		assertEquals("", app.getShareByKey("FourCurrentChengYuIndex"));
		assertEquals("无尽关卡", next(game, 1));
	}

	@Test
	public void resumeCreditsEachProvidersPointsOnce() {
		AppConnect.getInstance(app).setPoints(7);
		DevInit.setTotalMoney(11);
		PointsManager.getInstance(app).setPoints(13);
		ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup();
		// setup() already resumed once, so this is a second resume; the total must still be 7 + 11
		// + 13 = 31, with no provider counted twice.
		controller.pause().resume();
		assertEquals("31", text(controller.get(), tv_point));
		assertEquals("31", app.getShareByKey("CommonCurrentPoint"));
	}

	@Test
	public void shareSavesTheScreenshotAndSendsTextWithTheShareUrl() {
		// Game reads the share link from this property through the analytics config; it is cleared
		// right after the click so that later tests do not see it.
		System.setProperty("fenxiang_url", "http://localhost/share");
		Game game = start(1);
		game.findViewById(tv_share_help).performClick();
		System.clearProperty("fenxiang_url");
		// The share must first save a non-empty screenshot named yxwxiaochengyu.png in the app's
		// files folder.
		assertTrue(new File(ChengyuApp.getStoragePath() + "yxwxiaochengyu.png").length() > 0);
		// The started intent is the share chooser; the send intent it wraps holds the text.
		Intent send = shadowOf(game).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("【点击下载】成语消消看，益智又好玩，你值得拥有！http://localhost/share", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void bannerSwitcherTwoShowsABannerPastLevelTwenty() {
		// Switcher value 2 together with level 21 is the case under test, checked after Game has
		// run.
		System.setProperty("banner_ad_switcher", "2");
		Game game = start(21);
		// Game adds the banner in posted work, which runs only once the main looper has idled past
		// it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		System.clearProperty("banner_ad_switcher");
		assertTrue(((ViewGroup) game.findViewById(adLayout)).getChildAt(0) instanceof AdView);
	}
}
