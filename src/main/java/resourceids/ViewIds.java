package resourceids;

import asd.payment.alerts.R;

public abstract class ViewIds {

    public static final int buttonSubtitle = R.id.button_subtitle;
    public static final int cardButton = R.id.card_button;
    public static final int cardImage = R.id.card_image;
    public static final int content = R.id.content;
    public static final int detailButton = R.id.detail_button;
    public static final int detailOne = R.id.detail_one;
    public static final int detailTitle = R.id.detail_title;
    public static final int detailTwo = R.id.detail_two;
    public static final int footer = R.id.footer;
    public static final int headline = R.id.headline;
    public static final int icon = R.id.icon;
    public static final int image = R.id.image;
    public static final int imageSubtitle = R.id.image_subtitle;
    public static final int imageTitle = R.id.image_title;
    public static final int primaryButton = R.id.primary_button;
    public static final int progress = R.id.progress;
    public static final int progressButton = R.id.progress_button;
    public static final int secondaryButton = R.id.secondary_button;
    public static final int subtitle = R.id.subtitle;
    public static final int title = R.id.title;
    public static final int text_input_layout = R.id.text_input_layout;
    public static final int text_input = R.id.text_input;
}
