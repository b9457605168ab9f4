// Stand-in for an Audience Network interstitial (its ad engine is a device-only module that
// cannot run here): a placement id of the form <digits>_<digits> loads, any other fails with
// no fill (1001); show opens standin.AdScreen over the activity it was made with.
package com.facebook.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import standin.AdScreen;

public class InterstitialAd implements Ad {
    private final Context context;
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        listener = config.listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            // Here fill depends only on the id's form; in Audience Network the ad server decides.
            loaded = placementId.matches("\\d+_\\d+");
            if (loaded) {
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, new AdError(1001, "No fill"));
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        // Audience Network opens its own activity; this stub shows a dialog over the context,
        // which must be an Activity.
        AdScreen.show((Activity) context, () -> {
            listener.onInterstitialDisplayed(this);
            listener.onLoggingImpression(this);
        }, () -> listener.onAdClicked(this), () -> listener.onInterstitialDismissed(this));
        return true;
    }

    public class InterstitialAdLoadConfigBuilder {
        private InterstitialAdListener adListener;

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(adListener);
        }
    }

    public static class InterstitialLoadAdConfig {
        private final InterstitialAdListener listener;

        private InterstitialLoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }
}
