/*
 * Declares the platform services the game can request: ads, store page, sharing, sign-in,
 * leaderboards by character count and achievements; MainActivity implements it.
 */
package com.landevik.onemorejump;

public interface MyRequestHandler {

    public void showAds(boolean show);    

    public void ShowPlaystore();
    
    public void ShowShare();

    public void signIn();
    
    public void signOut();
    
    public void submitScore(long highScore,int LeaderboardForHowManyCharacters);
    
    public void showScores(int LeaderboardForHowManyCharacters);
    
    public void showAchievements();

    public boolean isSignedIn();
    
    public void unlockAchievement(String AchId);
}
