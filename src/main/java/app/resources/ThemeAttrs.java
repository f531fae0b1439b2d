package app.resources;

import asd.payment.alerts.R;

public abstract class ThemeAttrs {

    public static final int iconColor = R.attr.iconColor;
}
