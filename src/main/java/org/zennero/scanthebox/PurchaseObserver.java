/*
 * Base class for the receiver of billing answers: a subclass implements the four callbacks and
 * supplies the Handler that ResponseHandler posts each of them to. The activity argument is not
 * kept, and ResponseHandler always passes a quantity of 1.
 */
package org.zennero.scanthebox;

import android.app.Activity;
import android.os.Handler;

import org.zennero.scanthebox.Consts.PurchaseState;
import org.zennero.scanthebox.Consts.ResponseCode;

/**
 * Receives the store's billing answers. ResponseHandler calls each callback on the Handler given
 * here, so they run on that Handler's thread.
 */
public abstract class PurchaseObserver {
	final Handler mHandler;

	public PurchaseObserver(Activity activity, Handler handler) {
		mHandler = handler;
	}

	public abstract void onBillingSupported(boolean supported);

	public abstract void onPurchaseStateChange(PurchaseState purchaseState, String itemId,
			int quantity, long purchaseTime, String developerPayload);

	public abstract void onRequestPurchaseResponse(BillingService.RequestPurchase request,
			ResponseCode responseCode);

	public abstract void onRestoreTransactionsResponse(BillingService.RestoreTransactions request,
			ResponseCode responseCode);
}
