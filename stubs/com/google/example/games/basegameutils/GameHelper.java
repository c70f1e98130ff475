// Stand-in for the Play Games sign-in helper: the sign-in screen is an activity started for result,
// and its result signs the player in or not. The client connects at start and disconnects at stop.
package com.google.example.games.basegameutils;

import android.app.Activity;
import android.content.Intent;
import com.google.android.gms.common.api.GoogleApiClient;

public class GameHelper {
    public static final int CLIENT_GAMES = 1;
    public static final int RC_SIGN_IN = 9001;

    public interface GameHelperListener {
        void onSignInSucceeded();

        void onSignInFailed();
    }

    private final Activity activity;
    private final GoogleApiClient apiClient = new GoogleApiClient();
    private GameHelperListener listener;
    private int maxAutoSignInAttempts;
    private int autoSignInAttempts;
    private boolean signedIn;
    private boolean connected;

    /**
     * The clients flags are ignored in this stub, whereas the real helper uses them to choose
     * which Google APIs its client connects to.
     */
    public GameHelper(Activity activity, int clients) {
        this.activity = activity;
    }

    public void setMaxAutoSignInAttempts(int max) {
        maxAutoSignInAttempts = max;
    }

    public void setup(GameHelperListener listener) {
        this.listener = listener;
    }

    public void onStart(Activity activity) {
        connected = true;
        if (autoSignInAttempts < maxAutoSignInAttempts) {
            autoSignInAttempts++;
            beginUserInitiatedSignIn();
        }
    }

    public void onStop() {
        connected = false;
    }

    public void beginUserInitiatedSignIn() {
        activity.startActivityForResult(new Intent("com.google.android.gms.games.SIGN_IN"), RC_SIGN_IN);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != RC_SIGN_IN) {
            return;
        }
        signedIn = resultCode == Activity.RESULT_OK;
        if (signedIn) {
            listener.onSignInSucceeded();
        } else {
            listener.onSignInFailed();
        }
    }

    public void signOut() {
        disconnect();
    }

    public void disconnect() {
        signedIn = false;
    }

    public boolean isSignedIn() {
        return signedIn && connected;
    }

    public GoogleApiClient getApiClient() {
        return apiClient;
    }
}
