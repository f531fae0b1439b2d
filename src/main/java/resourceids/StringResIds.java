package resourceids;

import asd.payment.alerts.R;

public abstract class StringResIds {

    public static final int rc_api_key_amazon = R.string.rc_api_key_amazon;
    public static final int rc_api_key_primary = R.string.rc_api_key_primary;
}
