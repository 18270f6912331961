package app.util;

import android.graphics.Color;

public class ColorUtils {

    /** The colour with its alpha replaced by alpha (0-255). */
    public static int adjustColor(int color, int alpha) {
        // For example, 0xFF336699 with alpha 128 gives 0x80336699.
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }
}
