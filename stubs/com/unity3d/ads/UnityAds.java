// Stand-in for Unity Ads (not served, and no ad can be served here): initialisation always
// completes; a load succeeds when the game id given to initialize is numeric, else fails as an
// invalid argument; show opens standin.AdScreen for a loaded placement and uses up its load, and
// fails as not ready for any other. Listeners are called on the main looper.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

import standin.AdScreen;

public class UnityAds {
    private static String gameId = "";
    private static final Set<String> loaded = new HashSet<>();

    public enum UnityAdsInitializationError {
    }

    public enum UnityAdsLoadError {
        INVALID_ARGUMENT
    }

    public enum UnityAdsShowError {
        NOT_READY
    }

    public enum UnityAdsShowCompletionState {
        COMPLETED
    }

    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
        UnityAds.gameId = gameId;
        new Handler(Looper.getMainLooper()).post(listener::onInitializationComplete);
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (gameId.matches("\\d+") && !placementId.isEmpty()) {
                loaded.add(placementId);
                listener.onUnityAdsAdLoaded(placementId);
            } else {
                listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INVALID_ARGUMENT,
                        "Invalid game id: " + gameId);
            }
        });
    }

    public static void show(Activity activity, String placementId, UnityAdsShowOptions options, IUnityAdsShowListener listener) {
        if (!loaded.remove(placementId)) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onUnityAdsShowFailure(placementId,
                    UnityAdsShowError.NOT_READY, "Placement " + placementId + " is not ready"));
            return;
        }
        AdScreen.show(activity, () -> listener.onUnityAdsShowStart(placementId),
                () -> listener.onUnityAdsShowClick(placementId),
                () -> listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED));
    }
}
