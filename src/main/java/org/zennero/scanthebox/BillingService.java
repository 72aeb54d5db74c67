/*
 * Asks MarketBillingService synchronously, maps its int answer onto the Consts enums, and posts
 * the matching ResponseHandler call to the main looper, so answers arrive only after the request
 * method has returned. getService builds the service lazily, and unbind only drops it so the next
 * request builds a new one. setContext must come before requestPurchase, because the posted
 * purchase answer writes the history with mContext.
 */
package org.zennero.scanthebox;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.vending.billing.MarketBillingService;

import org.zennero.scanthebox.Consts.PurchaseState;
import org.zennero.scanthebox.Consts.ResponseCode;

/**
 * Sends billing requests to the store and hands its answers to ResponseHandler. The answers are
 * posted to the main thread, so they come after the request call has returned.
 */
public class BillingService {
	/**
	 * A purchase of one product. The store's answer is RESULT_OK when the product is paid.
	 */
	public class RequestPurchase {
	}

	/**
	 * A request for the products that the user already owns.
	 */
	public class RestoreTransactions {
	}

	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private Context mContext;
	private MarketBillingService mService;

	public void setContext(Context context) {
		mContext = context;
	}

	/**
	 * Binds to the store on first use, and again after unbind.
	 */
	private MarketBillingService getService() {
		if (mService == null) {
			mService = new MarketBillingService();
		}
		return mService;
	}

	public boolean checkBillingSupported() {
		boolean supported = getService().checkBillingSupported() == MarketBillingService.RESULT_OK;
		// Returns Handler.post's result, which is false if the main looper is quitting; it does
		// not say whether billing is supported.
		return mHandler.post(() -> ResponseHandler.checkBillingSupportedResponse(supported));
	}

	/**
	 * Returns whether the request was sent. The purchase state change that follows is PURCHASED
	 * when the store answers RESULT_OK, and CANCELED otherwise.
	 */
	public boolean requestPurchase(String productId, String developerPayload) {
		RequestPurchase request = new RequestPurchase();
		// Indexes the enum: 0 gives RESULT_OK, 1 gives RESULT_USER_CANCELED, and any other code
		// throws before anything is posted.
		ResponseCode responseCode = ResponseCode.valueOf(getService().requestPurchase(productId));
		long purchaseTime = System.currentTimeMillis();
		PurchaseState state = responseCode == ResponseCode.RESULT_OK ? PurchaseState.PURCHASED
				: PurchaseState.CANCELED;
		return mHandler.post(() -> {
			// Both calls run in one task, so the response code reaches ResponseHandler before the
			// state change.
			ResponseHandler.responseCodeReceived(request, responseCode);
			ResponseHandler.purchaseResponse(mContext, state, productId, purchaseTime,
					developerPayload);
		});
	}

	public boolean restoreTransactions() {
		RestoreTransactions request = new RestoreTransactions();
		ResponseCode responseCode = ResponseCode.valueOf(getService().restoreTransactions());
		return mHandler.post(() -> ResponseHandler.responseCodeReceived(request, responseCode));
	}

	public void unbind() {
		mService = null;
	}
}
