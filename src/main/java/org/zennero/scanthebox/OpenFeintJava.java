/*
 * Forwards leaderboard, achievement, dashboard, score and URL requests to static ScantheBox
 * methods. Each method is guarded by the shared isKaiOpenFeint flag, and every call does nothing
 * while that flag is false.
 */
package org.zennero.scanthebox;

public class OpenFeintJava {
	/**
	 * The flag is static, so clearing it disables every method here for all callers at once.
	 */
	public static boolean isKaiOpenFeint = true;
    
    public static void showLeaderBoards()
    {
    	if(isKaiOpenFeint)
    	{
    		ScantheBox.showLeaderBoards();    		
    	}
    }
    
    public static void showAchievements()
    {
    	if(isKaiOpenFeint)
    	{
    		ScantheBox.showAchievements();    		
    	}
    }
    
    public static void showDashBoards()
    {
    	if(isKaiOpenFeint)
    	{
    		ScantheBox.showDashBoards();    		
    	}
    }
    
    public static void submitScores(int scores)
    {
    	if(isKaiOpenFeint)
    	{
    		ScantheBox.submitScores(scores);    		
    	}
    }
    
    public static void unlockAchievements(String achievementid){
    	if(isKaiOpenFeint)
    	{
    		ScantheBox.unlockAchievements(achievementid);    		
    	}
    }
    
    public static void openURL(String url)
    {
    	if(isKaiOpenFeint)
    	{
    		ScantheBox.openURL(url);             
    	}
    }

}
