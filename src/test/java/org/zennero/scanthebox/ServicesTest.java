/*
 * Checks the ad, PlayHaven and OpenFeint calls that JavaToC, AdmobJava and OpenFeintJava make for
 * the native game, by reading what those libraries log or what they do to the activity. The calls
 * are posted to the main thread, so each test idles before asserting.
 */
package org.zennero.scanthebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.zennero.scanthebox.ScantheBoxTest.idle;
import static org.zennero.scanthebox.ScantheBoxTest.launch;
import static org.zennero.scanthebox.ScantheBoxTest.logs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.ads.AdView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Ads, PlayHaven and OpenFeint, each started the way the native game starts it. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

	@Test
	public void moreGameSendsItsPlacement() {
		launch();
		JavaToC.playHavenMoreGame();
		idle();
		assertEquals(List.of("content request for placement touch_moregame"), logs("PlayHaven"));
	}

	@Test
	public void adsAreSentOnceADay() {
		launch();
		// Passing -1 sends the ad and returns today's day of month, 1 to 31.
		int today = JavaToC.playHavenAds(-1);
		idle();
		assertTrue(today >= 1 && today <= 31);
		assertEquals(List.of("content request for placement main_menu"), logs("PlayHaven"));

		// Passing today back sends nothing and returns -1, so a second ad on the same day is not
		// requested.
		assertEquals(-1, JavaToC.playHavenAds(today));
		idle();
		assertEquals(1, logs("PlayHaven").size());
	}

	@Test
	public void bannerIsAddedAtMarginsAndDestroyed() {
		ScantheBox activity = launch();
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The banner is added as a new last child, so the count taken before locates it.
		int before = content.getChildCount();

		AdmobJava.createAds(10, 20);
		idle();
		assertEquals(before + 1, content.getChildCount());
		LinearLayout layout = (LinearLayout) content.getChildAt(before);
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layout.getLayoutParams();
		// The two arguments become the left and top margins: 10 and 20.
		assertEquals(10, params.leftMargin);
		assertEquals(20, params.topMargin);
		AdView ad = (AdView) layout.getChildAt(0);
		assertEquals("Ad", ad.getText().toString());

		AdmobJava.destroyAds();
		idle();
		// isShown is false once the view or an ancestor is hidden or detached.
		assertFalse(ad.isShown());
	}

	@Test
	public void dashboardOpensOnEachPage() {
		launch();
		OpenFeintJava.showLeaderBoards();
		OpenFeintJava.showAchievements();
		OpenFeintJava.showDashBoards();
		idle();
		// The first entry comes from start-up; the three pages follow in call order.
		assertEquals(List.of("initialized Scan the Box, not logged in",
				"Scan the Box: dashboard leaderboard 1193537",
				"Scan the Box: dashboard achievements",
				"Scan the Box: dashboard home"), logs("OpenFeint"));
	}

	@Test
	public void submittedScoreEndsInOk() {
		ScantheBox activity = launch();
		OpenFeintJava.submitScores(1200);
		idle();
		// The submit's success is read back as the activity's result code.
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
	}

	@Test
	public void achievementUnlocksAndEmptyIdIsRefused() {
		ScantheBox activity = launch();
		OpenFeintJava.unlockAchievements("first_box");
		idle();
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

		OpenFeintJava.unlockAchievements("");
		idle();
		// An empty id is refused, and the failure shows as RESULT_CANCELED.
		assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
	}

	@Test
	public void openUrlStartsViewIntent() {
		ScantheBox activity = launch();
		OpenFeintJava.openURL("http://example.com/more");
		idle();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse("http://example.com/more"), intent.getData());
	}
}
