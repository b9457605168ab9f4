// Stand-in for Unity Ads (not served).
package com.unity3d.ads;

public class UnityAdsShowOptions {
}
