/*
 * Hosts the libGDX game on Android and serves its requests for ads, sharing, the store page and
 * Google Play Games leaderboards and achievements. onCreate builds the game with this activity
 * passed in, then prepares one interstitial ad and a GameHelper whose sign-in result, success or
 * failure alike, sends the game to its start screen. Ad requests go through a Handler made on the
 * UI thread, while sign-in calls and toasts are posted with runOnUiThread. Lifecycle callbacks are
 * forwarded to GameHelper, SDKAssist and the game.
 */
package com.landevik.onemorejump;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.games.Games;
import com.google.example.games.basegameutils.GameHelper;
import com.kuaiyouxi.gamepad.sdk.shell.assist.SDKAssist;

public class MainActivity extends AndroidApplication implements MyRequestHandler {
	private static final int REQUEST_CODE_UNUSED = 9002;
	private GameHelper gamehelper;
	private CubeMain cubemain;
	private final int SHOW_ADS = 1;
	private final int LOAD_ADS = 0;
    /**
     * Added to ad requests only when UseDebugMode is true.
     */
    public String AD_TEST_DEVICE_ID = "YOUR_AD_TEST_DEVICE_ID";
    /**
     * Sent as the share subject by ShowShare.
     */
    String NameOfYourGame = "Can you beat my score? One More Jump - FREE";
	/**
	 * Opened by ShowPlaystore and also sent as the share text.
	 */
	private String PlayStoreLink = "https://play.google.com/store/apps/details?id=com.landevik.onemorejump";
    /**
     * Chooses between plain ad requests and ones restricted to test devices when an ad is loaded.
     */
    public boolean UseDebugMode = false;
    public String AD_UNIT_ID = "YOUR_AD_UNIT_ID";
    /**
     * A single interstitial reused for every load and show request.
     */
    private InterstitialAd mInterstitialAd;
	private AdRequest adRequest;

	public void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        SDKAssist.onCreate(this);
		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
		cfg.useGLSurfaceView20API18 = false;
		// The wake lock keeps the screen on during play; immersive mode is requested while the
		// status bar is not hidden.
		cfg.useWakelock = true;
		cfg.useImmersiveMode = true;
		cfg.hideStatusBar = false;
		// The game receives this activity, which implements MyRequestHandler, before initialize
		// hands it to libGDX.
		cubemain = new CubeMain(this);
		initialize(cubemain, cfg);
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(AD_UNIT_ID);
		if (gamehelper == null) {
			gamehelper = new GameHelper(this, GameHelper.CLIENT_GAMES);
            GameHelper.GameHelperListener gameHelperListener = new GameHelper.GameHelperListener() {

            @Override
            public void onSignInSucceeded() {
                // Both sign-in outcomes enable the Play Services UI and move the game to its start
                // screen, so a failed sign-in does not block play.
                cubemain.showGooglePlayServices = true;
                cubemain.gamestate = CubeMain.GameStates.Startscreen;
            }

            @Override
            public void onSignInFailed() {
                cubemain.showGooglePlayServices = true;
                cubemain.gamestate = CubeMain.GameStates.Startscreen;
            }
            };
			// Allows one automatic sign-in attempt; after that, sign-in depends on the
			// user-initiated path in signIn.
			gamehelper.setMaxAutoSignInAttempts(1);
			gamehelper.setup(gameHelperListener);
		}

	}

	@Override
	protected void onStart() {
		super.onStart();
		// GameHelper connects the games client when the activity starts.
		gamehelper.onStart(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
        SDKAssist.onPause(this);
		cubemain.pause();
	}

	@Override
	protected void onResume() {
		super.onResume();
        SDKAssist.onResume(this);
	}

	@Override
	public void showAds(boolean show) {
		// Routes the request through the Handler so ad calls run on the UI thread; true shows the
		// interstitial, false loads one.
		handler.sendEmptyMessage(show ? SHOW_ADS : LOAD_ADS);
	}

	@SuppressLint("HandlerLeak")
	protected Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SHOW_ADS: {
				mInterstitialAd.show();
				Gdx.app.log("Show Ads", "");
				break;
			}
			case LOAD_ADS: {
				// While an ad is already loaded, a LOAD_ADS message keeps it instead of requesting
				// another.
				if (!mInterstitialAd.isLoaded()) {
                    if (!UseDebugMode) {
                        adRequest = new AdRequest.Builder().build();
                    }
                    // The two checks cover both values of UseDebugMode, so adRequest is set before
                    // loadAd runs.
                    if (UseDebugMode) {
                        adRequest = new AdRequest.Builder()
                                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                                .addTestDevice(AD_TEST_DEVICE_ID).build();
                    }
                    mInterstitialAd.loadAd(adRequest);
				}
				Gdx.app.log("Load Ads", "");
				break;
			}
			}
		}

	};


	@Override
	public void ShowPlaystore() {
		// ACTION_VIEW on the store link lets the system pick an app that can open it.
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(PlayStoreLink));
		startActivity(intent);

	}
	@Override
	public void ShowShare() {
		Intent intent = new Intent(android.content.Intent.ACTION_SEND);
		intent.setType("text/plain");
		// The started activity is cleared from this task when the task is reset from the launcher.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

		// Add data to the intent, the receiving app will decide what to do with it.
		intent.putExtra(Intent.EXTRA_SUBJECT, NameOfYourGame);
		intent.putExtra(Intent.EXTRA_TEXT, PlayStoreLink);

		startActivity(Intent.createChooser(intent, "Share Link via..."));
	}

	@Override
	public void signIn() {
		 try {
			    // Posted so the GameHelper call runs on the UI thread whichever thread the game
			    // calls from.
			    runOnUiThread(new Runnable() {
			            @Override
			            public void run()
			            {
			                gamehelper.beginUserInitiatedSignIn();
			            }
			       });
			} catch (final Exception ex)
			{
			    Gdx.app.log("MainActivity", "Log in failed: " + ex.getMessage() + ".");
			}

	}

	@Override
	public void signOut() {
		 try {
			    // Posted to the UI thread for the same reason as signIn.
			    runOnUiThread(new Runnable() {
			            @Override
			            public void run()
			            {
			                gamehelper.signOut();
			            }
			       });
			} catch (final Exception ex)
			{
			    Gdx.app.log("MainActivity", "Log out failed: " + ex.getMessage() + ".");
			}

	}

	@Override
	public void submitScore(long highScore, int LeaderboardForHowManyCharacters) {
		// When not signed in, the score is dropped with no message.
		if (isSignedIn()) {
			// Any count other than 3 goes to the five-jumper board; for example 4 submits to the
			// five-jumper leaderboard.
			if (LeaderboardForHowManyCharacters == 3) {
				Games.Leaderboards.submitScore(gamehelper.getApiClient(),
				getString(R.string.leaderboard_leaderboard_3_jumpers),highScore);
			} else {
				Games.Leaderboards.submitScore(gamehelper.getApiClient(),
				getString(R.string.leaderboard_leaderboard_5_jumpers),highScore);
			}
	    }
	}

	@Override
	public void showScores(int LeaderboardForHowManyCharacters) {
		if(isSignedIn()) {
			if (LeaderboardForHowManyCharacters == 3) {
				// The request code only marks the launch; results arrive in onActivityResult.
				startActivityForResult(
				Games.Leaderboards.getLeaderboardIntent(
				gamehelper.getApiClient(),
				getString(R.string.leaderboard_leaderboard_3_jumpers)),
				REQUEST_CODE_UNUSED);
			} else {
				startActivityForResult(
				Games.Leaderboards.getLeaderboardIntent(
				gamehelper.getApiClient(),
				getString(R.string.leaderboard_leaderboard_5_jumpers)),
				REQUEST_CODE_UNUSED);
			}
	    } else {
		    showToast("Please Login to the Google Play Services");
	    }

	}

	@Override
	public void showAchievements() {
		
		// Without sign-in nothing is shown, unlike showScores, which shows a toast.
		if(isSignedIn())
	    {
	        startActivityForResult(
	        Games.Achievements.getAchievementsIntent(gamehelper.getApiClient()),
	         REQUEST_CODE_UNUSED);
	    }
	}

	@Override
	public boolean isSignedIn() {
		return gamehelper.isSignedIn();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Every result except 10001 is passed on so GameHelper can handle its own sign-in request
		// codes.
		super.onActivityResult(requestCode, resultCode, data);
		// 10001: the games UI asks for a reconnect (player signed out there)
		if(resultCode == 10001)
		gamehelper.disconnect();
		else
		gamehelper.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void unlockAchievement(String AchId) {
		Games.Achievements.unlock(gamehelper.getApiClient(),AchId);
	}

	public void showToast(final String message) {
		// Toasts are created on the UI thread, so callers on other threads can use this method.
		this.runOnUiThread(new Runnable() {
			public void run() {
	           Context context = getApplicationContext();
	           // Concatenating with an empty string turns a null message into the text null
	           // instead of failing.
	           Toast toast = Toast.makeText(context, "" + message, Toast.LENGTH_SHORT);
	           toast.show();
	           }
	  });
	}

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SDKAssist.onDestory(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // GameHelper disconnects the games client when the activity stops.
        gamehelper.onStop();
        SDKAssist.onStop(this);
    }

}
