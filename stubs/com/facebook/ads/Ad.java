// Stand-in for Audience Network (its ad engine is a device-only module that cannot run here).
package com.facebook.ads;

public interface Ad {
}
