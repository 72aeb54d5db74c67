/*
 * Shows or removes ads only while the static isAdmob flag is set, recording the requested position
 * in static fields before delegating to ScantheBox.
 */
package org.zennero.scanthebox;

import android.util.Log;

public class AdmobJava {
	
	public static boolean isAdmob = true;
    public static ScantheBox wb;
    
    public static int ads_posX = 0;
    public static int ads_posY = 0;
        
    public AdmobJava(ScantheBox wbTemp)
    {    	
    	wb = wbTemp;
    	ads_posX = 0;
    	ads_posY = 0;    	
    }
    
    public static void createAds(int x, int y)
    {
    	if(isAdmob)
    	{
    		// The position is stored before showAdmob is called, so both fields already hold the
    		// new values when that call starts.
    		ads_posX = x;
    		ads_posY = y;
			ScantheBox.showAdmob();
			Log.d(null, "display Admob");
    	}
    }

    public static void destroyAds()
    {
    	if(isAdmob)
    	{
  	    	ScantheBox.destroyAdmob();
   			Log.d(null, "destroy Admob");	    		    		
    	}
    }      
}
