// Stand-in for Google's mobile ads SDK, which is not served here: no ad network, no ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The banner: a plain empty view. */
public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing in this stub, whereas the SDK's AdView.loadAd requests a banner and displays
     * it.
     */
    public void loadAd(AdRequest request) {
    }
}
