// Stand-in for Google Mobile Ads (no served version has the interstitial API the app calls).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
