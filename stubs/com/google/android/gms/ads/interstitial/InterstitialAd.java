// Stand-in for Google's mobile ads SDK, which is not served here: no ad network, no ads.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {
    /** Answers later on the main thread, as a real load does, that no ad could be loaded. */
    public static void load(Context context, String adUnitId, AdRequest request, final InterstitialAdLoadCallback callback) {
        // Always fails and never calls onAdLoaded, unlike the SDK, which can load and deliver an
        // ad.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdFailedToLoad(new LoadAdError("No ad loaded: there is no ad network in this build."));
            }
        });
    }

    public abstract void show(Activity activity);
}
