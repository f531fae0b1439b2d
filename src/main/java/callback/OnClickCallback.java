package callback;

import android.view.View;

public final class OnClickCallback implements View.OnClickListener {
    final Listener listener;
    final int sourceId;

    public OnClickCallback(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View v) {
        listener.onCallbackClick(sourceId, v);
    }

    public interface Listener {
        void onCallbackClick(int sourceId, View v);
    }
}
