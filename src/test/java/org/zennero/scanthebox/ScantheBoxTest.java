/*
 * Launches the game activity under Robolectric and checks what its start-up and the static JavaToC
 * calls from native code do: the layout, OpenFeint's start, the locale and screen flags, sound
 * playback and the exit dialog. It also holds launch, idle and logs, which BillingTest and
 * ServicesTest import; logs reads back what the library classes wrote with Log. JavaToC's flags
 * are static and outlive a test, so the Before step clears the screen flags first.
 */
package org.zennero.scanthebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Looper;
import android.os.Process;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxEditText;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
public class ScantheBoxTest {

	/** Starts the game as the launcher does; the test never destroys it (onDestroy exits). */
	static ScantheBox launch() {
		ScantheBox activity = Robolectric.buildActivity(ScantheBox.class).setup().get();
		// Start-up posts work to the main looper, so the queue is drained before the activity is
		// handed back.
		idle();
		return activity;
	}

	static void idle() {
		// Runs every task due on the main looper, including tasks those tasks post, so chains of
		// posts finish before the assertions.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The messages logged under tag, in order. */
	static List<String> logs(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	@Before
	public void clearScreenFlags() {
		JavaToC.isScreenLarge = JavaToC.isScreenLargeSmall = JavaToC.isScreenNormal = false;
		JavaToC.isScreenPad = JavaToC.isScreenDoubleNormal = false;
	}

	@Test
	public void launchShowsGameLayoutAndInitializesOpenFeint() {
		ScantheBox activity = launch();

		assertTrue(activity.findViewById(R.id.game_gl_surfaceview) instanceof Cocos2dxGLSurfaceView);
		assertTrue(activity.findViewById(R.id.textField) instanceof Cocos2dxEditText);
		// Only one OpenFeint log: the start without login, named from the settings.
		assertEquals(List.of("initialized Scan the Box, not logged in"), logs("OpenFeint"));
	}

	@Test
	@Config(qualifiers = "zh-rCN")
	public void chineseLocaleSetsLanguage() {
		launch();
		assertTrue(JavaToC.getLanguage());
	}

	@Test
	@Config(qualifiers = "en-rUS")
	public void otherLocaleClearsLanguage() {
		// Set to true first, so the test shows that launch clears it rather than that it starts
		// false.
		JavaToC.isLanguage = true;
		launch();
		assertFalse(JavaToC.getLanguage());
	}

	@Test
	@Config(qualifiers = "w854dp-h480dp-mdpi")
	public void knownWidthSetsItsOwnFlag() {
		launch();
		assertTrue(JavaToC.getScreenLarge());
		assertFalse(JavaToC.getScreenLargeSmall());
	}

	@Test
	@Config(qualifiers = "w720dp-h480dp-mdpi")
	public void otherWidthSetsLargeSmall() {
		launch();
		assertTrue(JavaToC.getScreenLargeSmall());
		assertFalse(JavaToC.getScreenLarge());
	}

	@Test
	public void playSoundUsesMusicVolumeAndLoopCount() throws Exception {
		ScantheBox activity = launch();
		AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 6, 0);

		// Sound 3 is the third file loaded.
		JavaToC.isPlayerSound(3, 2);
		idle();

		// gameSound is private, so reflection fetches the SoundPool whose shadow records the
		// playbacks.
		Field pool = ScantheBox.class.getDeclaredField("gameSound");
		pool.setAccessible(true);
		List<ShadowSoundPool.Playback> played =
				shadowOf((SoundPool) pool.get(activity)).getResourcePlaybacks(R.raw.bianse);
		assertEquals(1, played.size());
		// With the music volume at 6, the left volume must be 6/15 (0.4), and loop must be the 2
		// that was passed in.
		assertEquals(6f / 15f, played.get(0).leftVolume, 0.001f);
		assertEquals(2, played.get(0).loop);
	}

	@Test
	public void exitDialogNoClosesAndYesEndsProcess() {
		ScantheBox activity = launch();

		JavaToC.isGameExit();
		idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(activity.getString(R.string.app_exit_title), shadowOf(dialog).getTitle());
		assertEquals(activity.getString(R.string.app_exit), shadowOf(dialog).getMessage());
		// No must only dismiss: the dialog closes and the process stays alive.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(dialog.isShowing());
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));

		JavaToC.isGameExit();
		idle();
		// Yes must kill this pid, which ShadowProcess records rather than ending the test run.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}
}
