package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.NativeAd;
import com.revenuecat.purchases.Purchases;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import asd.payment.alerts.R;
import asd.payment.alerts.ui.common.overlaypopup.OverlayPopupActivity;
import model.NotificationPayload;

@RunWith(RobolectricTestRunner.class)
public class NativeAdHelperTest {

    @Test
    public void popupShowsTheAdThatArrivesForUsersWithoutSubscription() {
        OverlayPopupActivity popup = openPopup();
        assertEquals(View.GONE, popup.findViewById(R.id.card_ad).getVisibility());

        assertTrue(AdLoader.deliver(popup, new TestAd("Save more", null)));

        assertEquals(View.VISIBLE, popup.findViewById(R.id.card_ad).getVisibility());
        assertEquals("Save more", ((TextView) popup.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals("Install", ((TextView) popup.findViewById(R.id.ad_call_to_action)).getText().toString());
    }

    @Test
    public void subscribersGetNoAdRequest() {
        Purchases.getSharedInstance().setActiveEntitlements("premium");
        OverlayPopupActivity popup = openPopup();

        assertFalse(AdLoader.deliver(popup, new TestAd("Save more", null)));
        assertEquals(View.GONE, popup.findViewById(R.id.card_ad).getVisibility());
    }

    @Test
    public void imageAdIsReplacedAfter30SecondsVideoAdWhenItEnds() {
        OverlayPopupActivity popup = openPopup();
        TestAd imageAd = new TestAd("Image ad", null);
        AdLoader.deliver(popup, imageAd);
        idleFor(Duration.ofSeconds(29));
        assertFalse(AdLoader.deliver(popup, new TestAd("Too early", null)));
        idleFor(Duration.ofSeconds(1));
        VideoController video = new VideoController();
        assertTrue(AdLoader.deliver(popup, new TestAd("Video ad", video)));
        assertTrue(video.isMuted());
        assertTrue(imageAd.destroyed);

        idleFor(Duration.ofSeconds(60));
        assertFalse(AdLoader.deliver(popup, new TestAd("Too early", null)));
        video.getVideoLifecycleCallbacks().onVideoEnd();
        idleFor(Duration.ofSeconds(30));
        assertTrue(AdLoader.deliver(popup, new TestAd("Next ad", null)));
        assertEquals("Next ad", ((TextView) popup.findViewById(R.id.ad_headline)).getText().toString());
    }

    @Test
    public void failedLoadIsNotRetriedWhileTheAdCardIsHidden() {
        OverlayPopupActivity popup = openPopup();
        assertTrue(AdLoader.fail(popup, new LoadAdError(3, "No fill", "com.google.android.gms.ads")));
        idleFor(Duration.ofSeconds(1));
        assertFalse(AdLoader.deliver(popup, new TestAd("Late ad", null)));
    }

    private static OverlayPopupActivity openPopup() {
        NotificationPayload payload = new NotificationPayload(System.currentTimeMillis(),
                "Received 250 rupees on Wallet", "Wallet", "Payment received", "You received Rs 250", "com.example.wallet");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OverlayPopupActivity.class)
                .putExtra(OverlayPopupActivity.EXTRA_NOTIFICATION_DATA, payload);
        return Robolectric.buildActivity(OverlayPopupActivity.class, intent).setup().get();
    }

    private static void idleFor(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    // An ad as AdMob would hand it over: an image ad, or a video ad when it has a controller.
    private static class TestAd extends NativeAd {
        private final String headline;
        private final VideoController video;
        boolean destroyed;

        TestAd(String headline, VideoController video) {
            this.headline = headline;
            this.video = video;
        }

        @Override public String getHeadline() { return headline; }
        @Override public String getBody() { return "Ad body"; }
        @Override public String getCallToAction() { return "Install"; }
        @Override public Image getIcon() { return null; }
        @Override public void destroy() { destroyed = true; }

        @Override
        public MediaContent getMediaContent() {
            VideoController controller = video != null ? video : new VideoController();
            return new MediaContent() {
                @Override public VideoController getVideoController() { return controller; }
                @Override public boolean hasVideoContent() { return video != null; }
            };
        }
    }
}
