// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdListener (play-services-ads, not to be had here).
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
