package resourceids;

import asd.payment.alerts.R;

public abstract class ImageResIds {

    /**
     * Aliases for drawable resource IDs from the app's R class.
     */
    public static final int primaryResId = R.drawable.ic_baseline_image_24;
    public static final int secondaryResId = R.drawable.play_white;
}
