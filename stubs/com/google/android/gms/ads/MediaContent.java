// Stand-in for Google Mobile Ads' com.google.android.gms.ads.MediaContent (play-services-ads, not to be had here).
package com.google.android.gms.ads;

public interface MediaContent {
    VideoController getVideoController();

    boolean hasVideoContent();
}
