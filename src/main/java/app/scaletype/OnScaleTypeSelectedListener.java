package app.scaletype;

import android.graphics.drawable.Drawable;

/**
 * Callback for item clicks in the {@link ScaleTypeAdapter}.
 */
public interface OnScaleTypeSelectedListener {

    /**
     * Called with the drawable of the clicked scale type.
     */
    void onDrawableSelected(Drawable drawable);
}
