// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdLoader (play-services-ads, not to be had here).
// loadAd asks no network: the request waits, with no callback, until a test hands it an ad through
// deliver(context, ad). It never reports a failure by itself.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AdLoader {

    private static final List<AdLoader> pending = new ArrayList<>();

    private final Context context;
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener;
    private final AdListener adListener;
    private final NativeAdOptions nativeAdOptions;

    private AdLoader(Builder builder) {
        this.context = builder.context;
        this.adUnitId = builder.adUnitId;
        this.nativeAdLoadedListener = builder.nativeAdLoadedListener;
        this.adListener = builder.adListener;
        this.nativeAdOptions = builder.nativeAdOptions;
    }

    public void loadAd(AdRequest request) {
        synchronized (pending) {
            pending.add(this);
        }
    }

    /**
     * Stand-in only: answers the ad requests made with this context, as AdMob would with a filled ad.
     * Returns false when none was waiting.
     */
    public static boolean deliver(Context context, NativeAd ad) {
        List<AdLoader> answered = takePending(context);
        for (AdLoader loader : answered) {
            if (loader.nativeAdLoadedListener != null) {
                loader.nativeAdLoadedListener.onNativeAdLoaded(ad);
            }
        }
        return !answered.isEmpty();
    }

    /** Stand-in only: answers the ad requests made with this context with a failure. Returns false when none was waiting. */
    public static boolean fail(Context context, LoadAdError error) {
        List<AdLoader> answered = takePending(context);
        for (AdLoader loader : answered) {
            if (loader.adListener != null) {
                loader.adListener.onAdFailedToLoad(error);
            }
        }
        return !answered.isEmpty();
    }

    private static List<AdLoader> takePending(Context context) {
        List<AdLoader> taken = new ArrayList<>();
        synchronized (pending) {
            for (Iterator<AdLoader> it = pending.iterator(); it.hasNext(); ) {
                AdLoader loader = it.next();
                if (loader.context == context) {
                    taken.add(loader);
                    it.remove();
                }
            }
        }
        return taken;
    }

    public static class Builder {
        private final Context context;
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener;
        private AdListener adListener;
        private NativeAdOptions nativeAdOptions;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdLoadedListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            this.nativeAdOptions = options;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
