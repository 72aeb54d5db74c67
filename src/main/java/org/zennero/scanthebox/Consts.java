/*
 * ResponseCode.valueOf(int) indexes values(), so 0 is RESULT_OK, 1 is RESULT_USER_CANCELED, and
 * any other number throws ArrayIndexOutOfBoundsException.
 */
package org.zennero.scanthebox;

/**
 * Codes of the store's billing answers. Each enum's order follows the store's numbering.
 */
public class Consts {
	public enum ResponseCode {
		RESULT_OK, RESULT_USER_CANCELED;

		public static ResponseCode valueOf(int index) {
			return values()[index];
		}
	}

	public enum PurchaseState {
		PURCHASED, CANCELED, REFUNDED
	}
}
