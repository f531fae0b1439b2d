package resources2;

import android.view.WindowInsets;

public abstract class WindowInsetsBuilders {

    /**
     * WindowInsets.Builder exists only from API 29, so callers need an SDK check.
     */
    public static WindowInsets.Builder newBuilder() {
        return new WindowInsets.Builder();
    }
}
