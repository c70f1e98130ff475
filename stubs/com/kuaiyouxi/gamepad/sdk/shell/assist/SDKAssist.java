// Stand-in for the gamepad SDK's SDKAssist: logs each lifecycle step it hears.
package com.kuaiyouxi.gamepad.sdk.shell.assist;

import android.app.Activity;
import android.util.Log;

public class SDKAssist {
    private static void heard(String step) {
        Log.i("SDKAssist", step);
    }

    public static void onCreate(Activity activity) { heard("onCreate"); }
    public static void onResume(Activity activity) { heard("onResume"); }
    public static void onPause(Activity activity) { heard("onPause"); }
    public static void onStop(Activity activity) { heard("onStop"); }
    public static void onDestory(Activity activity) { heard("onDestory"); }
}
