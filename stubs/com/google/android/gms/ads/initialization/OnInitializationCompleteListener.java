// Stand-in for Google Mobile Ads (no served version has the interstitial API the app calls).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
