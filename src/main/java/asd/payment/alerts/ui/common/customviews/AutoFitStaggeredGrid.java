package asd.payment.alerts.ui.common.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * A staggered grid whose span count follows its width: as many columns of
 * {@code android:columnWidth} (default 160dp) as fit, at least one.
 */
public class AutoFitStaggeredGrid extends RecyclerView {

    private static final int[] ATTRS = {android.R.attr.columnWidth};

    private int columnWidth;
    private StaggeredGridLayoutManager manager;

    public AutoFitStaggeredGrid(Context context) {
        super(context);
        init(context, null);
    }

    public AutoFitStaggeredGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AutoFitStaggeredGrid(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        columnWidth = (int) (160 * context.getResources().getDisplayMetrics().density);
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, ATTRS);
            columnWidth = array.getDimensionPixelSize(0, columnWidth);
            array.recycle();
        }
        manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        setLayoutManager(manager);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        if (columnWidth > 0) {
            int spanCount = Math.max(1, getMeasuredWidth() / columnWidth);
            if (manager.getSpanCount() != spanCount) {
                manager.setSpanCount(spanCount);
            }
        }
    }
}
