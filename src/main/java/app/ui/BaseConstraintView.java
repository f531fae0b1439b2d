package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.C_2;

public abstract class BaseConstraintView extends ConstraintLayout implements C_2 {
    public static boolean enabled = false;

    protected BaseConstraintView() {
        super((Context) null, (AttributeSet) null);
    }
}
