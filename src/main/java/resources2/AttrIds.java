package resources2;

import asd.payment.alerts.R;

public abstract class AttrIds {
    public static final int attrIdFirst = R.attr.menuCategory;
    public static final int attrIdSecond = R.attr.showAsAction;
    public static final int attrIdThird = R.attr.roundSize;
    public static final int attrIdFourth = R.attr.roundWaveColor;
}
