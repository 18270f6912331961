package app.util;

import android.content.Context;
import android.text.format.DateUtils;

import java.util.Locale;

public class FormatUtils {

    /** A time in milliseconds relative to now, such as "5 min. ago". */
    public static String formatRelativeTime(Context context, long time) {
        // Minute resolution: a time less than a minute ago shows as 0 minutes.
        return DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE).toString();
    }

    /** A size in bytes as B, KB, MB, GB or TB with one decimal above bytes. */
    public static String formatFileSize(long size) {
        if (size < 1024) {
            return size + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        // For example, 1536 bytes gives 1.5 KB.
        double value = size / 1024.0;
        int unit = 0;
        // Stops at TB, so a larger size shows as more than 1024 TB.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Locale.US keeps the decimal point a dot whatever the device locale.
        return String.format(Locale.US, "%.1f %s", value, units[unit]);
    }
}
