/*
 * Holds shared static flags and values that callers set and read, and forwards sound, exit,
 * PlayHaven and money requests to static ScantheBox methods. Each screen-width check sets one flag
 * by exact match. Sound calls store their arguments in static fields before delegating. All state
 * is static, so every instance and caller shares it.
 */
package org.zennero.scanthebox;

import android.text.format.Time;
import android.util.Log;

public class JavaToC {
	public static boolean isLanguage = false;
	
	public static boolean getLanguage()
	{
		return isLanguage;
	}
	
    public static ScantheBox scanthebox;
    /**
     * Each new instance overwrites the shared static scanthebox reference.
     */
    public JavaToC(ScantheBox temp)
    {
        scanthebox = temp;
    }  
    
	public static boolean isScreenDoubleNormal = false;
	public static boolean isScreenPad = false;
	public static boolean isScreenLarge = false;
	public static boolean isScreenLargeSmall = false;

	public static boolean isScreenNormal = false;
	
	/**
	 * Sets the same flag as isScreenWidthLargeSmall, but unconditionally and without a width
	 * check.
	 */
	public static void isElseScreen()
	{
		isScreenLargeSmall = true;		
	}
	
	/**
	 * Only an exact match counts: 960 sets the flag, while 959 or any other width clears it. The
	 * other width setters below follow the same pattern.
	 */
	public static void isScreenWidthDoubleNormal(int width)
	{
		if(width == 960) isScreenDoubleNormal = true;
		else  isScreenDoubleNormal = false;
	}
	
	public static boolean getScreenDoubleNormal()
	{
		return isScreenDoubleNormal;
	}
	
	public static void isScreenWidthPad(int width)
	{
		if(width == 1024) isScreenPad = true;
		else  isScreenPad = false;
	}
	
	public static boolean getScreenPad()
	{
		return isScreenPad;
	}
	
	public static void isScreenWidthLarge(int width)
	{
		if(width == 854) isScreenLarge = true;
		else  isScreenLarge = false;		
	}
	
	public static boolean getScreenLarge()
	{
		return isScreenLarge;
	}
	
	public static void isScreenWidthLargeSmall(int width)
	{
		if(width == 800) isScreenLargeSmall = true;
		else  isScreenLargeSmall = false;		
	}
	
	public static boolean getScreenLargeSmall()
	{
		return isScreenLargeSmall;
	}
	
	public static void isNormalScreen(int width)
	{
		if(width == 480) isScreenNormal = true;
		else  isScreenNormal = false;
	}
	
	public static boolean getNormalScreen()
	{
		return isScreenNormal;
	}	
	
	public static boolean isClickHomeKey = false;
	
	public static void setClickHome(boolean iskey)
	{
		isClickHomeKey = iskey;
	}
	
	public static boolean isClickHome()
	{
		return isClickHomeKey;
	}
    
	public static int isNum;    
    public static int soundId;

    /**
     * Both arguments are saved to static fields before soundPlay is called, so those fields hold
     * this request's values when it runs.
     */
    public static void isPlayerSound(int soundID, int isNums)
    {
    	soundId = soundID;
    	isNum = isNums;
    	ScantheBox.soundPlay();    	
    }
    
    public static int stopSoundID;
    
    public static void isStopSound(int soundID)
    {
    	stopSoundID = soundID;
    	ScantheBox.stopPlay();
    }
    
    public static void isGameExit()
    {
    	ScantheBox.showGameExit();    	
    }
    
    public static boolean isPlayHaven = true;
    
    public static void playHavenMoreGame()
    {
    	if(isPlayHaven)
    	{
    		ScantheBox.startPlayHavenMoreGame();
    	}
    }
    
    public static int playHavenDay = 0;

    /** Shows the PlayHaven ads once per day; returns the current day, or -1 if already shown today. */
    public static int playHavenAds(int day)
    {
    	Time daytime = new Time();
    	int hasPlayDay = -1;
		daytime.setToNow();  		 
  		 
  		Log.d(null, "Day:"+day);
  		Log.d(null, "nowDay:"+daytime.monthDay);
  		
  		// Only the day of the month is compared. With day 5 on the 5th, no ads start and -1 is
  		// returned. On the 6th, ads start and 6 is returned.
  		if(daytime.monthDay != day)
  		{
    		ScantheBox.startPlayHavenAds();
    		hasPlayDay = daytime.monthDay;    			    		
  		}
  		
  		return hasPlayDay;
    }
    
    public static int gameUserMoney = 0;
    
    public static void setUserMoney(float money)
    {
    	// The cast truncates toward zero, so 12.9 becomes 12 and -0.5 becomes 0.
    	gameUserMoney = (int)money; 
    }
    
    public static int getUserMoney()
    {
    	return gameUserMoney;
    }

    public static void updateUserMoney()
    {
    }
    
    public static void consumeUserMoney()
    {
    } 

}
