/*
 * Keeps one static PurchaseObserver and routes every billing answer to it. Each public method
 * wraps the observer call in a Consumer, and post reads the observer under the class lock and
 * posts the call to that observer's Handler. An answer that finds no observer is dropped, but
 * purchaseResponse writes the history before that check, so the row is kept either way.
 */
package org.zennero.scanthebox;

import android.content.Context;

import java.util.function.Consumer;

import org.zennero.scanthebox.Consts.PurchaseState;
import org.zennero.scanthebox.Consts.ResponseCode;

/**
 * Hands every answer of the store to the one registered PurchaseObserver, on that observer's
 * Handler. An answer that comes while none is registered reaches no observer.
 */
public class ResponseHandler {
	private static PurchaseObserver sPurchaseObserver;

	public static synchronized void register(PurchaseObserver observer) {
		sPurchaseObserver = observer;
	}

	public static synchronized void unregister(PurchaseObserver observer) {
		// Clears the current observer, whichever one is passed.
		sPurchaseObserver = null;
	}

	public static void checkBillingSupportedResponse(boolean supported) {
		post(observer -> observer.onBillingSupported(supported));
	}

	public static void responseCodeReceived(BillingService.RequestPurchase request,
			ResponseCode responseCode) {
		post(observer -> observer.onRequestPurchaseResponse(request, responseCode));
	}

	public static void responseCodeReceived(BillingService.RestoreTransactions request,
			ResponseCode responseCode) {
		post(observer -> observer.onRestoreTransactionsResponse(request, responseCode));
	}

	/**
	 * Records the state change in the purchase history, then tells the observer.
	 */
	public static void purchaseResponse(Context context, PurchaseState purchaseState,
			String productId, long purchaseTime, String developerPayload) {
		PurchaseDatabase db = new PurchaseDatabase(context);
		db.insertOrder(productId, purchaseState, purchaseTime, developerPayload);
		db.close();
		post(observer -> observer.onPurchaseStateChange(purchaseState, productId, 1,
				purchaseTime, developerPayload));
	}

	private static synchronized void post(Consumer<PurchaseObserver> answer) {
		// Read once, so the posted call goes to the observer registered now, even if it is
		// unregistered before the call runs.
		PurchaseObserver observer = sPurchaseObserver;
		if (observer != null) {
			observer.mHandler.post(() -> answer.accept(observer));
		}
	}
}
