package common;

import android.util.Log;

/** Logs a message under the tag of its subject. */
public class AppLog {

    public enum T {
        MEDIA,
        EDITOR
    }

    public static void log(T tag, String message) {
        // The enum name is the logcat tag, so renaming a constant changes the tag.
        Log.i(tag.name(), message);
    }
}
