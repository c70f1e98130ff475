package com.landevik.onemorejump;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-ins for the device: Robolectric has no OpenGL ES, so the GL 2.0 check answers yes, and
 * libGDX's natives (desktop x86 only in 1.9.10) are not loaded.
 */
public class GdxShadows {
    @Implements(className = "com.badlogic.gdx.backends.android.AndroidGraphics")
    public static class ShadowAndroidGraphics {
        @Implementation
        protected boolean checkGL20() {
            // Always true, so the graphics setup passes its GL 2.0 check on any host.
            return true;
        }
    }

    @Implements(className = "com.badlogic.gdx.utils.GdxNativesLoader")
    public static class ShadowGdxNativesLoader {
        /**
         * Empty, so no native library is loaded in the test JVM.
         */
        @Implementation
        protected static void load() {
        }
    }
}
