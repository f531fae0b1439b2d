// Stand-in for it.gmariotti.changelibs.library.view.ChangeLogRecyclerView (changeloglib, not to be had here):
// a plain RecyclerView in the changelog layout's place.
package it.gmariotti.changelibs.library.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class ChangeLogRecyclerView extends RecyclerView {

    public ChangeLogRecyclerView(Context context) {
        super(context);
    }

    public ChangeLogRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChangeLogRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
