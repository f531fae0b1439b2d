/*
 * Exposes the views of a screen that pairs a content card section with a native ad section as
 * public final fields, so callers reach each view without lookups. The constructor fills every
 * field once from the arguments a subclass passes after locating the views, and nothing here
 * changes them afterwards. The ad views (icon, headline, body, label, media, call-to-action button
 * and their header) are held alongside the NativeAdView and the layout and card around them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.card.MaterialCardView;

public abstract class AdContentBinding extends ViewDataBinding {
    public final ImageView adAppIcon;
    public final TextView adBody;
    public final Button adCallToAction;
    public final TextView adHeadline;
    public final LinearLayout adHeaderLayout;
    public final MediaView adMedia;
    public final TextView adLabel;
    public final ImageButton backButton;
    public final MaterialCardView adCard;
    public final CardView imageCard;
    public final MaterialCardView infoCard;
    public final ImageView coverImage;
    public final LinearLayout adLayout;
    public final NativeAdView nativeAdView;
    public final TextView infoText;
    public final TextView subtitleText;
    public final TextView summaryText;
    public final TextView titleText;
    public final TextView detailText;

    /**
     * localFieldCount is the number of observable slots ViewDataBinding reserves;
     * AdContentBindingImpl passes 0 because it observes nothing. Views arrive in parameter order
     * rather than layout order, so a subclass must pass each view in the position of its parameter
     * type or the assignment below stores the wrong view.
     */
    protected AdContentBinding(Object bindingComponent, View root, int localFieldCount, ImageView adAppIcon,
            TextView adBody, Button adCallToAction, TextView adHeadline, LinearLayout adHeaderLayout, MediaView adMedia,
            TextView adLabel, ImageButton backButton, MaterialCardView adCard, CardView imageCard,
            MaterialCardView infoCard, ImageView coverImage, LinearLayout adLayout, NativeAdView nativeAdView,
            TextView infoText, TextView subtitleText, TextView summaryText, TextView titleText, TextView detailText) {
        super(bindingComponent, root, localFieldCount);
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adHeaderLayout = adHeaderLayout;
        this.adMedia = adMedia;
        this.adLabel = adLabel;
        this.backButton = backButton;
        this.adCard = adCard;
        this.imageCard = imageCard;
        this.infoCard = infoCard;
        this.coverImage = coverImage;
        this.adLayout = adLayout;
        this.nativeAdView = nativeAdView;
        this.infoText = infoText;
        this.subtitleText = subtitleText;
        this.summaryText = summaryText;
        this.titleText = titleText;
        this.detailText = detailText;
    }
}
