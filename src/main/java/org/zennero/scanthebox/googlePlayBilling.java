/*
 * Passes purchase requests for product indices 0 to 4 to ScantheBox only while isGooglePlay is
 * true, and reads the purchase result from ScantheBox.isPurchaseOK().
 */
package org.zennero.scanthebox;

public class googlePlayBilling {
	
	
	public static boolean isGooglePlay = false;
	
	public static boolean isGooglePlayPurchase(){
		return ScantheBox.isPurchaseOK();
	}

	public static void purchaseProps(int PropsID){
		if(isGooglePlay){
		switch(PropsID){
				case 0:
					ScantheBox.purchaseSkillsReset();
					break;
				case 1:
					ScantheBox.purchaseStars10000();
					break;
				case 2:
					ScantheBox.purchaseStars21000();
					break;
				case 3:
					ScantheBox.purchaseStars33000();
					break;
				case 4:
					ScantheBox.purchaseStars46000();
					break;
				
			}
		}
	}
	
}
