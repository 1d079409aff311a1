// Stand-in for Google's mobile ads SDK, which is not served here: no ad network, no ads.
package com.google.android.gms.ads;

public class LoadAdError {
    private final String message;

    /**
     * Holds only a message here; the SDK's LoadAdError also carries an error code and domain.
     */
    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
