package resources2;

import asd.payment.alerts.R;

/**
 * Attribute resource IDs from the app's R class, gathered in one holder.
 */
public abstract class AttrIds {
    public static final int menuCategory = R.attr.menuCategory;
    public static final int showAsAction = R.attr.showAsAction;
    public static final int roundSize = R.attr.roundSize;
    public static final int roundWaveColor = R.attr.roundWaveColor;
}
