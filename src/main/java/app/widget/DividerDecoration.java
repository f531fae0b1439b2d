package app.widget;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts a divider of the given size between the items of a list, drawn with the theme's list divider.
 * orientation: RecyclerView.VERTICAL (1) or HORIZONTAL (0); includeLast: also after the last item.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final int size;
    private final boolean includeLast;
    private Drawable divider;

    public DividerDecoration(int orientation, int size, boolean includeLast) {
        this.orientation = orientation;
        this.size = size;
        this.includeLast = includeLast;
    }

    private boolean hasDivider(View view, RecyclerView parent) {
        final int position = parent.getChildAdapterPosition(view);
        final RecyclerView.Adapter adapter = parent.getAdapter();
        final int last = adapter == null ? 0 : adapter.getItemCount() - 1;
        return position != RecyclerView.NO_POSITION && (includeLast || position < last);
    }

    private int lineSize(int intrinsic) {
        return intrinsic > 0 ? Math.min(intrinsic, size) : size;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!hasDivider(view, parent)) {
            outRect.setEmpty();
        } else if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) {
            final TypedArray a = parent.getContext().obtainStyledAttributes(new int[]{android.R.attr.listDivider});
            divider = a.getDrawable(0);
            a.recycle();
            if (divider == null) return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            final View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) continue;
            // a thin line in the middle of the gap
            if (orientation == RecyclerView.VERTICAL) {
                final int line = lineSize(divider.getIntrinsicHeight());
                final int top = child.getBottom() + (size - line) / 2;
                divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + line);
            } else {
                final int line = lineSize(divider.getIntrinsicWidth());
                final int left = child.getRight() + (size - line) / 2;
                divider.setBounds(left, parent.getPaddingTop(), left + line, parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
    }
}
