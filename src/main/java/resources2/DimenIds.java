package resources2;

import asd.payment.alerts.R;

/**
 * Holder for the menu divider height dimension resource ID.
 */
public abstract class DimenIds {
    public static final int menuDividerHeight = R.dimen.menu_divider_height;
}
