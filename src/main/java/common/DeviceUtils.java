/*
 * Two lookups on the context's current resources: whether the orientation is landscape, and the
 * display height in pixels.
 */
package common;

import android.content.Context;
import android.content.res.Configuration;

public class DeviceUtils {

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static int getDisplayHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
