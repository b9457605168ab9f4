// Stand-in for Audience Network (its ad engine is a device-only module that cannot run here).
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
