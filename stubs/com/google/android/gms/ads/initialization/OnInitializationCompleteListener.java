// Stand-in for Google's mobile ads SDK, which is not served here: no ad network, no ads.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
