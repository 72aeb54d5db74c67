/*
 * Runs purchases from googlePlayBilling through BillingService and ResponseHandler to
 * MarketBillingService, then checks the requests it logged, the purchase flag and the rows in
 * purchase.db. Answers are posted, so each check follows idle(). The After step resets
 * isGooglePlay and the paid product, because both are static and would carry into the next test.
 */
package org.zennero.scanthebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.zennero.scanthebox.ScantheBoxTest.idle;
import static org.zennero.scanthebox.ScantheBoxTest.launch;
import static org.zennero.scanthebox.ScantheBoxTest.logs;

import android.app.Activity;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.android.vending.billing.MarketBillingService;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Purchases from the game's calls, through the project's billing classes to the store stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BillingTest {

	/** The requests that the store received, in order. */
	private static List<String> storeRequests() {
		return logs("MarketBillingService");
	}

	@After
	public void resetStore() {
		googlePlayBilling.isGooglePlay = false;
		MarketBillingService.setPaid("10000_stars", false);
	}

	@Test
	public void firstStartRestoresOnceAndLaterStartDoesNot() {
		ScantheBox first = launch();
		// A first launch checks support and restores, then sets db_initialized so that a later
		// launch skips the restore.
		assertEquals(List.of("checkBillingSupported", "restoreTransactions"), storeRequests());
		assertTrue(first.getPreferences(Activity.MODE_PRIVATE).getBoolean("db_initialized", false));

		ShadowLog.clear();
		launch();
		assertEquals(List.of("checkBillingSupported"), storeRequests());
	}

	@Test
	public void purchaseIsTrueOnlyWhenPaid() {
		ScantheBox activity = launch();
		ShadowLog.clear();
		googlePlayBilling.isGooglePlay = true;

		googlePlayBilling.purchaseProps(1);
		idle();
		// Item 1 is sent as product 10000_stars.
		assertEquals(List.of("requestPurchase 10000_stars"), storeRequests());
		// Not paid: the store answers RESULT_USER_CANCELED, which becomes a CANCELED state change.
		assertFalse(googlePlayBilling.isGooglePlayPurchase());

		MarketBillingService.setPaid("10000_stars", true);
		googlePlayBilling.purchaseProps(1);
		idle();
		assertTrue(googlePlayBilling.isGooglePlayPurchase());

		SQLiteDatabase db = SQLiteDatabase.openDatabase(
				activity.getDatabasePath("purchase.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
		// Two rows, because the canceled attempt and the paid attempt are both recorded.
		assertEquals(2, DatabaseUtils.queryNumEntries(db, "history", "productId = ?",
				new String[] { "10000_stars" }));
		db.close();
	}

	@Test
	public void nothingIsAskedForUnknownItemOrWithoutGooglePlay() {
		launch();
		ShadowLog.clear();
		googlePlayBilling.purchaseProps(1);
		googlePlayBilling.isGooglePlay = true;
		// One call runs with isGooglePlay false and one with item 7; neither may log a store
		// request.
		googlePlayBilling.purchaseProps(7);
		idle();
		assertEquals(List.of(), storeRequests());
	}
}
