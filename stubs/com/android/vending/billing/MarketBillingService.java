/*
 * Asks no server: support and restore always give RESULT_OK, and only products passed to setPaid
 * are paid.
 */
package com.android.vending.billing;

import android.util.Log;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the Google Play store's in-app billing service, which can't be had here. It
 * contacts no server and logs each request. Billing is supported, a restore answers RESULT_OK and
 * owns nothing, and every purchase is answered as not paid unless a test's own call to setPaid has
 * set that product to be paid.
 */
public class MarketBillingService {
	public static final int RESULT_OK = 0;
	public static final int RESULT_USER_CANCELED = 1;
	private static final String TAG = "MarketBillingService";
	private static final Set<String> paidProducts = new HashSet<String>();

	/**
	 * For tests only: nothing in the program calls it.
	 */
	public static void setPaid(String productId, boolean paid) {
		if (paid) {
			paidProducts.add(productId);
		} else {
			paidProducts.remove(productId);
		}
	}

	public int checkBillingSupported() {
		Log.d(TAG, "checkBillingSupported");
		return RESULT_OK;
	}

	public int restoreTransactions() {
		Log.d(TAG, "restoreTransactions");
		return RESULT_OK;
	}

	public int requestPurchase(String productId) {
		Log.d(TAG, "requestPurchase " + productId);
		return paidProducts.contains(productId) ? RESULT_OK : RESULT_USER_CANCELED;
	}
}
