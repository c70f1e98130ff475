// Stand-in for Google Mobile Ads' InterstitialAd: no network, a load marks the ad loaded and a show
// uses it up; both are logged.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        // Marks the ad loaded at once; the real ad loads asynchronously.
        loaded = true;
        Log.i("InterstitialAd", "loaded " + adUnitId + " test devices " + request.testDevices);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        Log.i("InterstitialAd", loaded ? "shown " + adUnitId : "nothing loaded to show");
        loaded = false;
    }
}
