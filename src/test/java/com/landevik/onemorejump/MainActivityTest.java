/*
 * Drives MainActivity through Robolectric's activity controller and checks the platform calls it
 * makes for CubeMain: sign-in, interstitial ads, store and share intents, leaderboards,
 * achievements and toasts. The stub Play Games and ads classes record what they receive, either in
 * Android's log, read back per tag, or in intents started for result, and the tests assert on
 * those. Setup creates, starts and resumes the activity, which already queues one automatic
 * sign-in screen, so tests that need a clean queue take that screen first.
 */
package com.landevik.onemorejump;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.WindowManager;
import com.google.example.games.basegameutils.GameHelper;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private ShadowActivity shadow;
    private CubeMain cubemain;

    @Before
    public void start() {
        // Runs create, start and resume, so the activity is already started and its first
        // automatic sign-in screen is queued.
        controller = Robolectric.buildActivity(MainActivity.class).create().start().resume();
        activity = controller.get();
        shadow = shadowOf(activity);
        cubemain = (CubeMain) activity.getApplicationListener();
    }

    /**
     * Keeps only the message text of each log entry, so whole log sequences can be compared with
     * List.of.
     */
    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.toList());
    }

    /**
     * Requests sign-in, then answers a queued sign-in screen with the given result code; the stub
     * helper only looks at the request code, so the data intent can stay null.
     */
    private void signIn(int result) {
        activity.signIn();
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, result, null);
    }

    /**
     * Idles the main looper afterwards, so any work that showAds posts to the UI thread has run
     * before the test checks the log.
     */
    private void showAds(boolean show) {
        activity.showAds(show);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startHandsCubeMainToLibgdxAndSignsInAutomaticallyOnce() {
        assertSame(activity, cubemain.requestHandler);
        assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        IntentForResult signInScreen = shadow.getNextStartedActivityForResult();
        assertEquals(GameHelper.RC_SIGN_IN, signInScreen.requestCode);
        shadow.receiveResult(signInScreen.intent, Activity.RESULT_OK, null);
        // Stopping disconnects the stub client, so isSignedIn turns false even though sign-in
        // succeeded.
        controller.pause().stop();
        assertFalse(activity.isSignedIn());
        // Restarting reconnects the client without asking again, which the following null check on
        // started activities confirms; SDKAssist hears no start or restart.
        controller.restart();
        assertTrue(activity.isSignedIn());
        assertNull(shadow.getNextStartedActivityForResult());
        assertEquals(List.of("onCreate", "onResume", "onPause", "onStop"), logs("SDKAssist"));
    }

    @Test
    public void lifecycleReachesSdkAssistAndPausesTheGame() throws Exception {
        boolean[] paused = {false};
        // Swaps the private listener for a subclass that records pause, so the test can see the
        // lifecycle reach the game.
        java.lang.reflect.Field field = MainActivity.class.getDeclaredField("cubemain");
        field.setAccessible(true);
        field.set(activity, new CubeMain(activity) {
            @Override
            public void pause() {
                paused[0] = true;
            }
        });
        controller.pause().stop().destroy();
        assertTrue(paused[0]);
        // The last entry keeps the stub's own method spelling, onDestory.
        assertEquals(List.of("onCreate", "onResume", "onPause", "onStop", "onDestory"), logs("SDKAssist"));
    }

    @Test
    public void adIsLoadedOnceThenShownOnTheUiThread() {
        // Without idling the looper nothing is logged, which shows the ad work is posted to the UI
        // thread and not run on the calling one.
        activity.showAds(false);
        assertTrue(logs("InterstitialAd").isEmpty());
        showAds(false);
        showAds(true);
        // Two calls log one load, so the ad is loaded once and then reused for the show.
        assertEquals(List.of("loaded YOUR_AD_UNIT_ID test devices []", "shown YOUR_AD_UNIT_ID"), logs("InterstitialAd"));
    }

    @Test
    public void debugModeRequestsTestAds() {
        activity.UseDebugMode = true;
        showAds(false);
        // Debug mode adds the emulator and one device ID to the request, and both appear in the
        // logged list.
        assertEquals(List.of("loaded YOUR_AD_UNIT_ID test devices [emulator, YOUR_AD_TEST_DEVICE_ID]"), logs("InterstitialAd"));
    }

    @Test
    public void storePageIsOpened() {
        activity.ShowPlaystore();
        Intent intent = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.landevik.onemorejump", intent.getDataString());
    }

    @Test
    public void shareOffersTheStoreLink() {
        activity.ShowShare();
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals("Share Link via...", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(activity.NameOfYourGame, send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("https://play.google.com/store/apps/details?id=com.landevik.onemorejump", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void signInEitherWayReturnsToStartscreen() {
        signIn(Activity.RESULT_CANCELED);
        assertFalse(activity.isSignedIn());
        assertTrue(cubemain.showGooglePlayServices);
        assertEquals(CubeMain.GameStates.Startscreen, cubemain.gamestate);
        // Clearing both fields shows that the second result sets them again, not that they were
        // left over from the first.
        cubemain.gamestate = null;
        cubemain.showGooglePlayServices = false;
        signIn(Activity.RESULT_OK);
        assertTrue(activity.isSignedIn());
        assertTrue(cubemain.showGooglePlayServices);
        assertEquals(CubeMain.GameStates.Startscreen, cubemain.gamestate);
    }

    @Test
    public void signOutSignsOut() {
        signIn(Activity.RESULT_OK);
        activity.signOut();
        assertFalse(activity.isSignedIn());
    }

    @Test
    public void scoresGoToTheBoardForTheJumperCount() {
        signIn(Activity.RESULT_OK);
        activity.submitScore(100, 3);
        activity.submitScore(200, 5);
        activity.showScores(3);
        IntentForResult three = shadow.getNextStartedActivityForResult();
        // Four jumpers lands on the five-jumper board: the 200 submitted for 5 shows up here,
        // while 3 and 100 stay on their own board.
        activity.showScores(4);
        Intent five = shadow.getNextStartedActivityForResult().intent;
        assertEquals(9002, three.requestCode);
        assertEquals("YOUR_LEADERBOARD_3_JUMPERS_ID", three.intent.getStringExtra("leaderboardId"));
        assertEquals(100L, three.intent.getLongExtra("bestScore", 0));
        assertEquals("YOUR_LEADERBOARD_5_JUMPERS_ID", five.getStringExtra("leaderboardId"));
        assertEquals(200L, five.getLongExtra("bestScore", 0));
    }

    @Test
    public void signedOutScoresAreDroppedAndTheBoardAsksForLogin() {
        // Takes the automatic sign-in screen first, so the later null check is about the scores
        // screen alone.
        shadow.getNextStartedActivityForResult();
        activity.submitScore(100, 3);
        activity.showScores(3);
        assertNull(shadow.getNextStartedActivityForResult());
        assertEquals("Please Login to the Google Play Services", ShadowToast.getTextOfLatestToast());
        signIn(Activity.RESULT_OK);
        activity.showScores(3);
        // The score sent while signed out was dropped, so the board holds no best and getLongExtra
        // gives back its default of -1.
        assertEquals(-1, shadow.getNextStartedActivityForResult().intent.getLongExtra("bestScore", -1));
    }

    @Test
    public void achievementsAreUnlockedAndShownWhenSignedIn() {
        shadow.getNextStartedActivityForResult();
        activity.unlockAchievement("first_jump");
        activity.showAchievements();
        assertNull(shadow.getNextStartedActivityForResult());
        signIn(Activity.RESULT_OK);
        activity.showAchievements();
        IntentForResult screen = shadow.getNextStartedActivityForResult();
        assertEquals(9002, screen.requestCode);
        assertEquals(List.of("first_jump"), screen.intent.getStringArrayListExtra("achievements"));
    }

    @Test
    public void resultCode10001SignsOutOthersGoToGameHelper() {
        signIn(Activity.RESULT_OK);
        // The stub helper ignores any request code other than its sign-in code, so a cancelled
        // 9002 result changes nothing.
        activity.onActivityResult(9002, Activity.RESULT_CANCELED, null);
        assertTrue(activity.isSignedIn());
        // Result code 10001 on the same request is what signs the player out.
        activity.onActivityResult(9002, 10001, null);
        assertFalse(activity.isSignedIn());
    }

    @Test
    public void toastIsShown() {
        activity.showToast("Well jumped");
        assertEquals("Well jumped", ShadowToast.getTextOfLatestToast());
    }
}
