package canvases;

import android.graphics.Canvas;
import android.os.Build;

public abstract class CanvasCompat {

    public static int saveLayerAlphaCompat(Canvas canvas, float left, float top, float right,
                                           float bottom, int alpha) {
        // Lollipop and below use the overload with explicit save flags. Later levels use the
        // flag-free overload.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            return canvas.saveLayerAlpha(left, top, right, bottom, alpha, Canvas.ALL_SAVE_FLAG);
        } else {
            return canvas.saveLayerAlpha(left, top, right, bottom, alpha);
        }
    }

    /**
     * Callback to draw onto a Canvas
     */
    public interface DrawCallback {
        void draw(Canvas canvas);
    }
}
