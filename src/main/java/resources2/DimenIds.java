package resources2;

public abstract class DimenIds {
    public static final int dimenId = R.dimen.menu_divider_height;
}
