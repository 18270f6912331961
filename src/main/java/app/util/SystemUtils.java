package app.util;

import android.content.Context;
import android.content.pm.PackageManager;

/** Facts about the installed app. */
public class SystemUtils {

    /** The version name from the manifest, or "" if the package can't be read. */
    public static String getAppVersionName(Context context) {
        try {
            // versionName can itself be null when the manifest sets none.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
