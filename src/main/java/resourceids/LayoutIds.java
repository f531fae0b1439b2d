package resourceids;

import asd.payment.alerts.R;

public abstract class LayoutIds {

    public static final int cardButton = R.layout.card_button;
    public static final int cardDetail = R.layout.card_detail;
    public static final int cardImage = R.layout.card_image;
    public static final int cardProgress = R.layout.card_progress;
    public static final int cardTwoButton = R.layout.card_two_button;
    public static final int iconText = R.layout.icon_text;
    public static final int textItem = R.layout.text_item;
    public static final int dialog_text_input = R.layout.dialog_text_input;
}
