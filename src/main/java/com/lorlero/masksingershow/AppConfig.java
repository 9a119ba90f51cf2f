package com.lorlero.masksingershow;

import android.app.Application;

import com.adnetwork.InterstitialAd;

/**
 * The application. ShareActivity prepares and shows an interstitial ad through it after a save or
 * a share.
 */
public class AppConfig extends Application {
    /**
     * Null until setupAd runs.
     */
    InterstitialAd interstitialAd;

    public void setupAd() {
        interstitialAd = new InterstitialAd(this);
    }

    /**
     * Call setupAd first, or interstitialAd is still null here.
     */
    public void showAds() {
        interstitialAd.showAd();
    }
}
