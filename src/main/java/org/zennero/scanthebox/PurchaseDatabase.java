/*
 * Appends one row per purchase state change to a SQLite table that the helper creates on first
 * open. insertOrder opens the writable database when needed, so rows accumulate and a product can
 * appear many times. close releases the open database, and a later insert reopens it. Nothing here
 * reads or deletes rows.
 */
package org.zennero.scanthebox;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.zennero.scanthebox.Consts.PurchaseState;

/**
 * The history of purchase state changes: product id, state, time and developer payload.
 */
public class PurchaseDatabase {
	private static final String DATABASE_NAME = "purchase.db";
	private static final int DATABASE_VERSION = 1;
	static final String HISTORY_TABLE_NAME = "history";

	private final DatabaseHelper mDatabaseHelper;

	public PurchaseDatabase(Context context) {
		mDatabaseHelper = new DatabaseHelper(context);
	}

	public void insertOrder(String productId, PurchaseState state, long purchaseTime,
			String developerPayload) {
		ContentValues values = new ContentValues();
		values.put("productId", productId);
		// Stored as the ordinal, so PURCHASED is 0, CANCELED is 1 and REFUNDED is 2; reordering
		// PurchaseState would change what existing rows mean.
		values.put("state", state.ordinal());
		values.put("purchaseTime", purchaseTime);
		values.put("developerPayload", developerPayload);
		mDatabaseHelper.getWritableDatabase().insert(HISTORY_TABLE_NAME, null, values);
	}

	public void close() {
		mDatabaseHelper.close();
	}

	private static class DatabaseHelper extends SQLiteOpenHelper {
		DatabaseHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL("CREATE TABLE " + HISTORY_TABLE_NAME
					+ " (_id INTEGER PRIMARY KEY AUTOINCREMENT, productId TEXT, state INTEGER,"
					+ " purchaseTime INTEGER, developerPayload TEXT)");
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}
	}
}
