/*
 * Loads AdMob native ads into a given ad view and container and keeps refreshing them. loadAd
 * builds a loader. A loaded ad is bound to the view's asset views, placed in the container and
 * reported through the callback, and a failed load retries at once. Video ads schedule the next
 * load when their video ends, and other ads schedule it after 30000 ms. Each scheduled load runs
 * on a Handler and only proceeds if the ad view is still shown, which ends the cycle once the view
 * leaves the screen.
 */
package app.storage;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import asd.payment.alerts.R;

import callbacks.VoidCallback;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import appstate.FeatureFlags;

public abstract class NativeAdHelper {
    private static final String TAG = "s";

    /**
     * Exposes the log tag to code in the same package.
     */
    static String getTag() {
        return TAG;
    }

    /**
     * Queues a load after delay milliseconds; a delay of 0 still goes through the Handler rather
     * than loading synchronously.
     */
    static void loadAdWithDelay(
        final Context context,
        final NativeAdView view,
        final ViewGroup container,
        final VoidCallback callback,
        final long delay) {
        scheduleReload(context, view, container, callback, delay);
    }

    private static void populateAdView(
        final NativeAdView adView,
        final NativeAd nativeAd,
        final ViewGroup adContainer,
        final VoidCallback onAdDisplayed
    ) {
        TextView headline = adView.findViewById(R.id.ad_headline);
        headline.setText(nativeAd.getHeadline());
        adView.setHeadlineView(headline);

        final TextView body = adView.findViewById(R.id.ad_body);
        body.setText(nativeAd.getBody());
        adView.setBodyView(body);

        final Button cta = adView.findViewById(R.id.ad_call_to_action);
        cta.setText(nativeAd.getCallToAction());
        adView.setCallToActionView(cta);

        final ImageView icon = adView.findViewById(R.id.ad_icon);
        // Ads without an icon hide the icon view, so no image from an earlier ad stays visible.
        if (nativeAd.getIcon() != null) {
            icon.setImageDrawable(nativeAd.getIcon().getDrawable());
            icon.setVisibility(View.VISIBLE);
        } else {
            icon.setVisibility(View.GONE);
        }
        adView.setIconView(icon);

        final MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);

        // Mutes the video controller on top of the start-muted option set when the loader is
        // built.
        if (nativeAd.getMediaContent() != null) {
            nativeAd.getMediaContent()
                .getVideoController()
                .mute(true);
        }
        // Release the ad shown before this one
        if (adView.getTag() instanceof NativeAd) {
            ((NativeAd) adView.getTag()).destroy();
        }
        // The view tag holds the ad now on screen so that the next call here can destroy it; this
        // must come after the old tag is read above.
        adView.setTag(nativeAd);
        // Called after all asset views are registered on the ad view, so the ad is bound together
        // with them.
        adView.setNativeAd(nativeAd);
        // Clearing first leaves the ad view as the container's only child; the callback then runs
        // once the ad is attached.
        adContainer.removeAllViews();
        adContainer.addView(adView);
        onAdDisplayed.run();
    }

    private static AdListener createAdListener(
        final Context context,
        final NativeAdView adView,
        final ViewGroup adContainer,
        final VoidCallback onAdDisplayed
    ) {
        return new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // A failed load schedules a new attempt with no delay. Because the retry only runs
                // while the ad view is shown, repeated failures keep retrying only as long as it
                // stays on screen.
                Log.e(TAG, "Ad failed to load: " + error.getMessage());
                Log.d(TAG, "Retrying ad load...");
                loadAdWithDelay(context, adView, adContainer, onAdDisplayed, 0);
            }
        };
    }

    private static NativeAdOptions buildNativeAdOptions() {
        return new NativeAdOptions.Builder()
            .setVideoOptions(buildVideoOptions())
            .build();
    }

    private static VideoOptions buildVideoOptions() {
        return new VideoOptions.Builder()
            .setStartMuted(true)
            .build();
    }

    /**
     * False when the ad has no media content at all.
     */
    private static boolean hasVideoContent(final NativeAd nativeAd) {
        return nativeAd.getMediaContent() != null &&
            nativeAd.getMediaContent().hasVideoContent();
    }

    private static void onAdLoaded(
        final Context context,
        final NativeAdView adView,
        final ViewGroup adContainer,
        final VoidCallback onAdDisplayed,
        final NativeAd ad
    ) {
        displayAd(context, adView, adContainer, onAdDisplayed, ad);
    }

    private static void reloadIfShown(
        final NativeAdView adView,
        final Context context,
        final ViewGroup adContainer,
        final VoidCallback onAdReload
    ) {
        // isShown is false when the view or any ancestor is not visible, or when the view is
        // detached, and this stops the reload chain.
        if (adView.isShown()) {
            loadAd(context, adView, adContainer, onAdReload);
        }
    }

    public static void loadAd(
        final Context context,
        final NativeAdView adView,
        final ViewGroup adContainer,
        final VoidCallback onAdDisplayed
    ) {
        // Returns without loading when there is no context or when FeatureFlags.isEnabled() is
        // true.
        if (context == null || FeatureFlags.isEnabled()) return;
        Log.d(TAG, "Loading new ad...");
        final AdLoader.Builder builder = new AdLoader.Builder(
            context,
            context.getString(R.string.ad_mobid_native_v2)
        );
        // The same view, container and callback are captured, so every later reload reuses them.
        builder.forNativeAd(nativeAd -> onAdLoaded(
            context,
            adView,
            adContainer,
            onAdDisplayed,
            nativeAd
        ));
        final AdLoader adLoader = builder
            .withAdListener(createAdListener(
                context,
                adView,
                adContainer,
                onAdDisplayed
            ))
            .withNativeAdOptions(buildNativeAdOptions())
            .build();
        adLoader.loadAd(
            new AdRequest.Builder().build()
        );
    }

    private static void scheduleReload(
        final Context context,
        final NativeAdView adView,
        final ViewGroup adContainer,
        final VoidCallback onAdDisplayed,
        final long delay) {
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, such as the main thread.
        new Handler().postDelayed(
            () -> reloadIfShown(
                adView,
                context,
                adContainer,
                onAdDisplayed
            ),
            delay
        );
    }

    private static void registerVideoEndCallback(
        final Context context,
        final NativeAdView adView,
        final ViewGroup adContainer,
        final VoidCallback onAdDisplayed,
        final NativeAd nativeAd) {
        if (nativeAd.getMediaContent() != null) {
            nativeAd
                .getMediaContent()
                .getVideoController()
                .setVideoLifecycleCallbacks(
                    new VideoController.VideoLifecycleCallbacks() {
                        @Override
                        public void onVideoEnd() {
                            Log.d(TAG, "Video ended. Loading next ad...");
                            // The next load comes 30000 ms after the video ends, and only if the
                            // ad view is still shown then.
                            loadAdWithDelay(
                                context,
                                adView,
                                adContainer,
                                onAdDisplayed,
                                30000L
                            );
                        }
                    }
                );
        }
    }

    private static void displayAd(
        final Context context,
        final NativeAdView adView,
        final ViewGroup adContainer,
        final VoidCallback onAdDisplayed,
        final NativeAd ad) {
        Log.d(TAG, "Displaying new ad...");

        // Display the ad
        populateAdView(
            adView,
            ad,
            adContainer,
            onAdDisplayed
        );

        // Video ads refresh from their end-of-video callback; all other ads get a timed reload.
        if (hasVideoContent(ad)) {
            Log.d(TAG, "Video ad displayed.");
            registerVideoEndCallback(
                context,
                adView,
                adContainer,
                onAdDisplayed,
                ad
            );
        } else {
            Log.d(TAG, "Image-only ad displayed. Loading next ad after 10 seconds...");
            // The delay passed here is 30000 ms, the same as after a video ends.
            scheduleReload(
                context,
                adView,
                adContainer,
                onAdDisplayed,
                30000L
            );
        }
    }
}
