package com.landevik.onemorejump;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Starts the game as Android does, printing Android's log: mvn -B test -Dtest=Launch */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() {
        // Set before the activity is built so the startup log lines reach standard output.
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(MainActivity.class).create().start().resume();
    }
}
