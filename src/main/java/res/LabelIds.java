package res;

import asd.payment.alerts.R;

public abstract class LabelIds {

    public static final int confirm = R.string.confirm;
    public static final int cancel = R.string.cancel;
    public static final int time_picker_title = R.string.time_picker_title;
    public static final int day = R.string.day;
    public static final int week = R.string.week;
    public static final int month = R.string.month;
    public static final int year = R.string.year;
}
