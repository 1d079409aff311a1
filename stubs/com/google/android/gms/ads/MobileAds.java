// Stand-in for Google's mobile ads SDK, which is not served here: no ad network, no ads.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /** Nothing to start: reports completion at once. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // The SDK calls the listener later, once its adapters have started.
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }
}
