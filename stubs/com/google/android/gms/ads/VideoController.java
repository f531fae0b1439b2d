// Stand-in for Google Mobile Ads' com.google.android.gms.ads.VideoController (play-services-ads, not to be had here).
// A test handing in a video ad plays its end with onVideoEnd().
package com.google.android.gms.ads;

public final class VideoController {

    private boolean muted;
    private VideoLifecycleCallbacks callbacks;

    public void mute(boolean mute) {
        this.muted = mute;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public VideoLifecycleCallbacks getVideoLifecycleCallbacks() {
        return callbacks;
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
