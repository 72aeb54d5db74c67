/*
 * Hosts the Cocos2d-x game view in an Android activity, loads the native "game" library, and
 * serves as the bridge from game code to Java services. The static entry points only post a
 * Message to gameHandler, and the handler then runs banner ads, OpenFeint leaderboards and
 * achievements, PlayHaven placements, in-app purchases, sound playback, URL opening or the exit
 * dialog on the thread that ran onCreate. onCreate must run first, because it creates gameHandler,
 * the SoundPool and the billing objects. Purchase results reach the game through the static
 * purchaseTemp and isPurchaseOK, which the toPurchaseGooglePlay, paySuccess and isPurchaseOK()
 * methods share.
 */
package org.zennero.scanthebox;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.openfeint.api.OpenFeint;
import com.openfeint.api.OpenFeintDelegate;
import com.openfeint.api.OpenFeintSettings;
import com.openfeint.api.resource.Achievement;
import com.openfeint.api.resource.Leaderboard;
import com.openfeint.api.resource.Score;
import com.openfeint.api.ui.Dashboard;
import com.playhaven.src.common.PHConfig;
import com.playhaven.src.publishersdk.content.PHPublisherContentRequest;
import com.playhaven.src.publishersdk.metadata.PHNotificationView;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxEditText;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class ScantheBox extends Cocos2dxActivity {
	static final String gameName = "Scan the Box";
	static final String gameKey = "YOUR_OPENFEINT_GAME_KEY";
	static final String gameSecret = "YOUR_OPENFEINT_GAME_SECRET";
	static final String gameID = "YOUR_OPENFEINT_GAME_ID";

	public static List<Achievement> achievements = null;
	public static List<Leaderboard> leaderboards = null;

	/**
	 * One leaderboard id serves both for opening the leaderboard and for submitting scores in
	 * handleMessage.
	 */
	static final String leaderboardScoresID = "1193537";

	private Cocos2dxGLSurfaceView mGLView;

	/**
	 * Message codes for gameHandler, and every code in this class has a distinct value so the
	 * switch in handleMessage picks exactly one case.
	 */
	protected final static int ID_DEFAULT = 0x0101;
	protected final static int ID_DESTROY = 0x0102;
	protected final static int ID_DISPLAY = 0x0103;
	protected final static int ID_SCREEN_JUDGE = 0x0104;
	/**
	 * GooglePlay
	 */
	public final int SKILL_RESET = 0;
	/**
	 * These values are indices into purchaseStr, counting from SKILL_RESET at 0, so STARS_10000 =
	 * 1 selects "10000_stars".
	 */
	public final int STARS_10000 = 1;
	public final int STARS_21000 = 2;
	public final int STARS_33000 = 3;
	public final int STARS_46000 = 4;

	/**
	 * Message codes for purchases, each mapped in handleMessage to the matching index constant
	 * above.
	 */
	protected final static int ID_SKILL_RESET = 0x1001;
	protected final static int ID_10000_STARS = 0x1002;
	protected final static int ID_21000_STARS = 0x1003;
	protected final static int ID_33000_STARS = 0x1004;
	protected final static int ID_46000_STARS = 0x1005;

	protected final static int ID_SOUND_PLAY = 0x10001;
	protected final static int ID_SOUND_STOP = 0x10002;

	protected static final int showLeaderBoardsHandler = 0x1011;
	protected static final int showAchievementsHandler = 0x1022;
	protected static final int showDashBoardsHandler = 0x1033;
	protected static final int submitScoresHandler = 0x1044;
	protected static final int unlockAchievementsHandler = 0x1055; // Achievements
	protected static final int openURLHandler = 0x1066;
	protected final static int ID_GAME_EXIT = 0x11111;
	protected final static int ID_PLAY_HAVEN_MOREGAME = 0x5191;
	protected final static int ID_PLAY_HAVEN_ADS = 0x5192;

	private AdView adView;

	public AdmobJava AJ;

	private static Handler OFHandler;

	/**
	 * gameHandler is assigned in onCreate, so any static sender called before that dereferences
	 * null and throws NullPointerException.
	 */
	private static Handler gameHandler;

	/**
	 * The static senders can be called from any thread and only enqueue a code; the real work
	 * happens later in handleMessage.
	 */
	public static void showGameExit() {
		Message msg = new Message();
		msg.what = ID_GAME_EXIT;
		gameHandler.sendMessage(msg);

	}

	public static void showAdmob() {
		Message msg = new Message();
		msg.what = ID_DISPLAY;
		gameHandler.sendMessage(msg);
	}

	public static void destroyAdmob() {
		Message msg = new Message();
		msg.what = ID_DESTROY;
		gameHandler.sendMessage(msg);
	}

	/**
	 * Each call replaces the layout and AdView of the call before. Any exception is printed and
	 * swallowed, so the game continues without a banner.
	 */
	public void startAds() {
		try {
			// Removes the earlier banner's LinearLayout from its parent so that repeated calls
			// replace the banner instead of stacking new ones.
			if (adView != null) {
				adView.destroy();
				View oldLayout = (View) adView.getParent();
				((ViewGroup) oldLayout.getParent()).removeView(oldLayout);
			}
			LinearLayout innerLayout = new LinearLayout(this);
			innerLayout.setOrientation(LinearLayout.VERTICAL);
			
			FrameLayout.LayoutParams adLayoutParams = new android.widget.FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.FILL_PARENT,
					FrameLayout.LayoutParams.FILL_PARENT);
			// setMargins below overwrites this top margin with AdmobJava.ads_posY.
			adLayoutParams.topMargin = 1;
			adLayoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
			adLayoutParams.setMargins(AdmobJava.ads_posX, AdmobJava.ads_posY, 0, 0);

		
			addContentView(innerLayout, adLayoutParams);
			adView = new AdView(this, AdSize.BANNER,
					"YOUR_ADMOB_PUBLISHER_ID");
			innerLayout.addView(adView);
			AdRequest request = new AdRequest();
			adView.loadAd(request);
			Log.d(null, "display Admob  OK");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void destroyAds() {
		if (adView != null) {
			// The AdView stays attached here; a later startAds call finds it non-null and removes
			// its layout.
			adView.setVisibility(-1);
			adView.destroy();
			Log.d(null, "destroy Admob  OK");
		}
	}

	/**
	 * public static void for openfeint
	 */
	public static void showLeaderBoards() {
		Message msg = new Message();
		msg.what = showLeaderBoardsHandler;
		gameHandler.sendMessage(msg);
	}

	public static void showAchievements() {
		Message msg = new Message();
		msg.what = showAchievementsHandler;
		gameHandler.sendMessage(msg);
	}

	public static void showDashBoards() {
		Message msg = new Message();
		msg.what = showDashBoardsHandler;
		gameHandler.sendMessage(msg);
	}

	public static void submitScores(int scores) {
		Message msg = new Message();
		msg.what = submitScoresHandler;
		msg.arg1 = scores;
		gameHandler.sendMessage(msg);
	}

	public static void unlockAchievements(String achievementid) {
		Message msg = new Message();
		msg.what = unlockAchievementsHandler;
		msg.obj = achievementid;
		gameHandler.sendMessage(msg);
	}

	public static void openURL(String url) {
		Message msg = new Message();
		msg.what = openURLHandler;
		msg.obj = url;
		gameHandler.sendMessage(msg);
	}

	/**
	 * PlayHaven more game and ads
	 */

	private PHPublisherContentRequest request;

	public static void startPlayHavenMoreGame() {
		Message msg = new Message();
		msg.what = ID_PLAY_HAVEN_MOREGAME;
		gameHandler.sendMessage(msg);
	}

	public static void startPlayHavenAds() {
		Message msg = new Message();
		msg.what = ID_PLAY_HAVEN_ADS;
		gameHandler.sendMessage(msg);
	}

	public void startRequestMoreGame() {
		PHConfig.token = "YOUR_PLAYHAVEN_TOKEN";
		PHConfig.secret = "YOUR_PLAYHAVEN_SECRET";
		PHConfig.api = "http://api2.playhaven.com";
		// Both PlayHaven methods set the same PHConfig values and differ only in the placement
		// name, here "touch_moregame".
		PHNotificationView view = new PHNotificationView(this, "touch_moregame");
		view.setBackgroundColor(0xff020aff);
		view.refresh();
		// Each call replaces the request field, so only the latest content request stays
		// referenced.
		request = new PHPublisherContentRequest(this, "touch_moregame");
		request.send();

	}

	public void startRequestPlayHavenAds() {
		PHConfig.token = "YOUR_PLAYHAVEN_TOKEN";
		PHConfig.secret = "YOUR_PLAYHAVEN_SECRET";
		PHConfig.api = "http://api2.playhaven.com";
		PHNotificationView view = new PHNotificationView(this, "main_menu");
		view.setBackgroundColor(0xff020aff);
		view.refresh();
		request = new PHPublisherContentRequest(this, "main_menu");
		request.send();

	}

	/**
	 * GooglePlay Purchase Public
	 * 
	 */

	public static void purchaseSkillsReset() {
		Message msg = new Message();
		msg.what = ID_SKILL_RESET;
		gameHandler.sendMessage(msg);
	}

	public static void purchaseStars10000() {
		Message msg = new Message();
		msg.what = ID_10000_STARS;
		gameHandler.sendMessage(msg);
	}

	public static void purchaseStars21000() {
		Message msg = new Message();
		msg.what = ID_21000_STARS;
		gameHandler.sendMessage(msg);
	}

	public static void purchaseStars33000() {
		Message msg = new Message();
		msg.what = ID_33000_STARS;
		gameHandler.sendMessage(msg);
	}

	public static void purchaseStars46000() {
		Message msg = new Message();
		msg.what = ID_46000_STARS;
		gameHandler.sendMessage(msg);
	}

	private SoundPool gameSound;
	private HashMap<Integer, Integer> gameSoundMap;
	private HashMap<Integer, Integer> gameStreamMap = new HashMap<Integer, Integer>();

	public void playSounds(int sound, int number) {
		AudioManager au = (AudioManager) ScantheBox.this
				.getSystemService(ScantheBox.AUDIO_SERVICE);
		float streamVolumnMax = au
				.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		float streamVolumnCurrent = au.getStreamVolume(AudioManager.STREAM_MUSIC);
		// Scales playback to the current music volume, for example a current level of 6 with a
		// maximum of 15 gives 0.4 for both channels.
		float volumnRatio = streamVolumnCurrent / streamVolumnMax;
		// play receives the value stored under sound in gameSoundMap as the sample id, priority 1,
		// the loop count from number and rate 1; the returned stream id is kept under sound so
		// that stopSounds can stop it, and a sound absent from gameSoundMap unboxes null and
		// throws NullPointerException.
		gameStreamMap.put(sound, gameSound.play(gameSoundMap.get(sound), volumnRatio,
				volumnRatio, 1, number, 1));
		}

	public void stopSounds(int sound) {
		Log.d(null,
				"dd"
						+ String.valueOf(gameSoundMap.get(sound)));
		// This only stops a stream recorded by playSounds; the entry stays in the map after it is
		// stopped.
		if (gameStreamMap.containsKey(sound)) {
			gameSound.stop(gameStreamMap.get(sound));
		}
	}

	public static void soundPlay() {
		Message msg = new Message();
		msg.what = ID_SOUND_PLAY;
		gameHandler.sendMessage(msg);
	}

	public static void stopPlay() {
		Message msg = new Message();
		msg.what = ID_SOUND_STOP;
		gameHandler.sendMessage(msg);
	}

	public void initGameSound() {
		// Allows up to 100 simultaneous streams on the music stream type.
		gameSound = new SoundPool(100, AudioManager.STREAM_MUSIC, 100);
		gameSoundMap = new HashMap<Integer, Integer>();

		for (int i = 0; i < soundFile.length; i++) {
			// The key is the sample id that load returns and the value is the file's 1-based
			// position in soundFile.
			gameSoundMap.put(gameSound.load(this, soundFile[i], 1), i + 1);
		}

	}

	public JavaToC JTC;
	/**
	 * Array order sets the positions 1 to 26 that initGameSound stores, so reordering these
	 * entries changes which value each sample maps to.
	 */
	int soundFile[] = { R.raw.back, R.raw.baozha, R.raw.bianse, R.raw.color,
			R.raw.countdown, R.raw.crazy, R.raw.die, R.raw.fly, R.raw.game_over,
			R.raw.go, R.raw.jia, R.raw.jiafengkuang, R.raw.jian, R.raw.level_up2,
			R.raw.luan, R.raw.move, R.raw.newitem, R.raw.no, R.raw.ok,
			R.raw.over, R.raw.point, R.raw.puzzle, R.raw.reday, R.raw.star,
			R.raw.starp, R.raw.timeup };

	static {
		// The native library is loaded once, when the class is initialized and before any activity
		// instance exists.
		System.loadLibrary("game");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		String packageName = getApplication().getPackageName();
		super.setPackageName(packageName);

		this.setContentView(R.layout.game_demo);
		this.mGLView = (Cocos2dxGLSurfaceView) findViewById(R.id.game_gl_surfaceview);
		mGLView.setTextField((Cocos2dxEditText) findViewById(R.id.textField));
		this.initGameSound();
		// Only the language code "zh" sets JavaToC.isLanguage to true; every other locale sets it
		// to false.
		String language = Locale.getDefault().getLanguage();
		if (language.equals("zh")) {
			JavaToC.isLanguage = true;
		} else {
			JavaToC.isLanguage = false;
		}

		/**
		 * OpenFeint settings
		 */
		if (OpenFeintJava.isKaiOpenFeint) {

			Map<String, Object> options = new HashMap<String, Object>();
			options.put("SettingCloudStorageCompressionStrategy",
					"CloudStorageCompressionStrategyDefault");
			options.put("RequestedOrientation",
					ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

			OpenFeintSettings settings = new OpenFeintSettings(
					gameName, gameKey,
					gameSecret, gameID);

			// OpenFeint starts without logging the player in and uses the game name, key, secret
			// and id constants.
			OpenFeint.initializeWithoutLoggingIn(ScantheBox.this,
					settings, new OpenFeintDelegate() {
					});

		}

		WindowManager wm = getWindowManager();
		Display display = wm.getDefaultDisplay();
		// Only the exact widths 854, 800, 480, 1024 and 960 get a dedicated JavaToC call; any
		// other width, such as 720, falls through to isElseScreen.
		if (display.getWidth() == 854) {
			JavaToC.isScreenWidthLarge(display.getWidth());
		} else if (display.getWidth() == 800) {
			JavaToC.isScreenWidthLargeSmall(display.getWidth());
		} else if (display.getWidth() == 480) {
			JavaToC.isNormalScreen(display.getWidth());
		} else if (display.getWidth() == 1024) {
			JavaToC.isScreenWidthPad(display.getWidth());
		} else if (display.getWidth() == 960) {
			JavaToC.isScreenWidthDoubleNormal(display.getWidth());
		} else if (display.getWidth() == 854 || display.getWidth() == 800
				|| display.getWidth() == 480 || display.getWidth() == 1024
				|| display.getWidth() == 960) {
		} else {
			JavaToC.isElseScreen();
		}
		AJ = new AdmobJava(this);

		// A Handler built without a Looper binds to the thread running onCreate, so every case
		// below runs on that thread whatever thread posted the message.
		gameHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {

				switch (msg.what) {
				case ID_DISPLAY:
					startAds();
					break;
				case ID_DESTROY:
					destroyAds();
					break;
				case showLeaderBoardsHandler:

					Dashboard.openLeaderboard(leaderboardScoresID);

					break;
				case showAchievementsHandler:

					Dashboard.openAchievements();

					break;
				case showDashBoardsHandler:

					Dashboard.open();

					break;
				case submitScoresHandler:

					// The int from arg1 is widened to long for Score, and the callbacks only set
					// the activity result.
					long scores = msg.arg1;
					Score score = new Score(scores);
					Leaderboard leaderBoards = new Leaderboard(
							leaderboardScoresID);
					score.submitTo(leaderBoards, new Score.SubmitToCB() {
						@Override
						public void onSuccess(boolean newHighScore) {

							setResult(RESULT_OK);

						}

						@Override
						public void onFailure(String exceptionMessage) {
							setResult(RESULT_CANCELED);
						}
					});

					break;
				case unlockAchievementsHandler:

					// The achievement id comes from msg.obj as set by unlockAchievements.
					Achievement achievement = new Achievement((String) msg.obj);

					achievement.unlock(new Achievement.UnlockCB() {
						@Override
						public void onSuccess(boolean newUnlock) {

							setResult(RESULT_OK);

						}

						@Override
						public void onFailure(String exceptionMessage) {
							setResult(RESULT_CANCELED);
						}
					});

					break;
				case openURLHandler:

					// The URL string travels in msg.obj and is opened with an ACTION_VIEW intent.
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setData(Uri.parse((String) msg.obj));
					startActivity(i);
					break;
				case ID_GAME_EXIT:
					/**
					 * EXit the games MainActivity
					 */

					dialogGameExit();
					break;
				case ID_PLAY_HAVEN_MOREGAME:
					startRequestMoreGame();
					break;
				case ID_PLAY_HAVEN_ADS:
					startRequestPlayHavenAds();
					break;
				case ID_SKILL_RESET:

					toPurchaseGooglePlay(SKILL_RESET);

					break;
				case ID_10000_STARS:

					toPurchaseGooglePlay(STARS_10000);

					break;
				case ID_21000_STARS:

					toPurchaseGooglePlay(STARS_21000);

					break;
				case ID_33000_STARS:

					toPurchaseGooglePlay(STARS_33000);

					break;
				case ID_46000_STARS:

					toPurchaseGooglePlay(STARS_46000);

					break;
				case ID_SOUND_PLAY:
					// The sound id and loop count are read from JavaToC's static fields when the
					// message is handled, not when it was posted.
					ScantheBox.this.playSounds(JavaToC.soundId,
							JavaToC.isNum);

					break;
				case ID_SOUND_STOP:
					ScantheBox.this.stopSounds(JavaToC.stopSoundID);

					break;
				}

				super.handleMessage(msg);
			}
		};
		// Billing setup runs last, after gameHandler exists, because purchase messages call
		// mBillingService.
		googlePayInit();
	}

	/**
	 * GooglePlay Purchase Public
	 * 
	 */

	private String[] purchaseStr = {

	"skills_reset", "10000_stars", "21000_stars", "33000_stars", "46000_stars" };

	public boolean toPurchaseGooglePlay(int purchaseID) {

		// This records which product is pending and clears the earlier result, so isPurchaseOK()
		// reports false until paySuccess resets purchaseTemp.
		this.isPurchaseOK = false;
		this.purchaseTemp = purchaseID;
		// purchaseID must be 0 to 4; for example, purchaseProps(2) leads here with 2 and requests
		// "21000_stars".
		String productID = purchaseStr[purchaseID];
		return mBillingService.requestPurchase(productID, null);
	}

	public void googlePay(String productID) {

		mBillingService.requestPurchase(productID, null);
	}

	public static boolean isPurchaseOK = false;
	public static int purchaseTemp;

	public static boolean isPurchaseOK() {
		// While a purchase is pending (purchaseTemp is not -1) this always returns false.
		if (purchaseTemp != -1) {
			isPurchaseOK = false;

		}
		return isPurchaseOK;

	}

	/**
	 * Reads purchaseStr[purchaseTemp] only when isT is true, so that case needs the index stored
	 * by toPurchaseGooglePlay; a true result needs both a PURCHASED state and a matching product
	 * id.
	 */
	public void paySuccess(String productID, boolean isT) {
		if (isT) {
			if (productID.equals(purchaseStr[purchaseTemp])) {
				this.isPurchaseOK = true;
			} else {
				isPurchaseOK = false;
			}
		} else {
			isPurchaseOK = false;
		}
		// Resetting to -1 marks the purchase as finished, so isPurchaseOK() then returns the
		// stored result.
		purchaseTemp = -1;

	}

	private String TAG = "google pay";
	private PurchaseDatabase mPurchaseDatabase;
	private BillingService mBillingService;
	private Handler mHandler;
	private DungeonsPurchaseObserver mDungeonsPurchaseObserver;
	private static final String DB_INITIALIZED = "db_initialized";

	/**
	 * The observer is registered here and again in onStart, onRestart and onResume, and it is
	 * removed in onPause and onStop.
	 */
	private void googlePayInit() {

		mHandler = new Handler();
		mDungeonsPurchaseObserver = new DungeonsPurchaseObserver(mHandler);
		mBillingService = new BillingService();
		mBillingService.setContext(this);
		mPurchaseDatabase = new PurchaseDatabase(this);
		ResponseHandler.register(mDungeonsPurchaseObserver);
		// The answer arrives through onBillingSupported in the observer, which may start a
		// restore.
		mBillingService.checkBillingSupported();
	}

	private class DungeonsPurchaseObserver extends PurchaseObserver {
		public DungeonsPurchaseObserver(Handler handler) {
			super(ScantheBox.this, handler);
		}

		@Override
		public void onBillingSupported(boolean supported) {
			if (supported) {
				restoreDatabase();

			}
		}

		/**
		 * Transactions are restored only until a restore succeeds once, because
		 * onRestoreTransactionsResponse then stores DB_INITIALIZED in the activity preferences.
		 */
		private void restoreDatabase() {
			boolean initialized = getPreferences(MODE_PRIVATE).getBoolean(
					DB_INITIALIZED, false);
			if (!initialized) {
				mBillingService.restoreTransactions();
			}
		}

		@Override
		public void onPurchaseStateChange(Consts.PurchaseState purchaseState,
				String itemId, int quantity, long purchaseTime,
				String developerPayload) {

			// Any state other than PURCHASED counts as a failed purchase in paySuccess.
			if (purchaseState == Consts.PurchaseState.PURCHASED) {
				paySuccess(itemId, true);
			} else {
				paySuccess(itemId, false);
			}

		}

		@Override
		public void onRequestPurchaseResponse(BillingService.RequestPurchase request,
				Consts.ResponseCode responseCode) {
		}

		@Override
		public void onRestoreTransactionsResponse(BillingService.RestoreTransactions request,
				Consts.ResponseCode responseCode) {
			if (responseCode == Consts.ResponseCode.RESULT_OK) {
				// Update the shared preferences so that we don't perform
				// a RestoreTransactions again.
				SharedPreferences prefs = getPreferences(MODE_PRIVATE);
				SharedPreferences.Editor edit = prefs.edit();
				edit.putBoolean(DB_INITIALIZED, true);
				edit.commit();

			}
		}

	}

	@Override
	protected void onRestart() {
		super.onRestart();
		ResponseHandler.register(mDungeonsPurchaseObserver);
	}

	@Override
	protected void onStart() {
		super.onStart();
		ResponseHandler.register(mDungeonsPurchaseObserver);
	}

	@Override
	protected void onStop() {
		super.onStop();
		ResponseHandler.unregister(mDungeonsPurchaseObserver);
	}

	@Override
	protected void onDestroy() {
		mGLView.onPause();
		this.finish();
		System.exit(0);
		super.onDestroy();
		mPurchaseDatabase.close();
		mBillingService.unbind();
	}

	protected void dialogGameExit() {
		// Yes ends the whole process through terminateProcess, and No only closes the dialog.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(R.string.app_exit);
		builder.setTitle(R.string.app_exit_title);
		builder.setPositiveButton(R.string.app_exit_yes,
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						Cocos2dxActivity.terminateProcess();
					}
				});

		builder.setNegativeButton(R.string.app_exit_no,
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		builder.create().show();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mGLView.onPause();
		ResponseHandler.unregister(mDungeonsPurchaseObserver);
	}

	@Override
	protected void onResume() {
		super.onResume();
		mGLView.onResume();
		ResponseHandler.register(mDungeonsPurchaseObserver);
	}

}
