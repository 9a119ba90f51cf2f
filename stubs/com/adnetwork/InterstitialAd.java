/*
 * Stand-in for the ad network's SDK (ads are not rebuilt here): no network. Showing an ad puts up
 * a plain placeholder toast and logs it.
 */
package com.adnetwork;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class InterstitialAd {
    public static final String PLACEHOLDER = "Ad (placeholder)";
    private final Context context;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void showAd() {
        Log.i("InterstitialAd", PLACEHOLDER);
        Toast.makeText(context, PLACEHOLDER, Toast.LENGTH_SHORT).show();
    }
}
