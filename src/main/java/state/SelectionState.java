package state;

import android.content.Context;
import android.content.SharedPreferences;

import com.talnomex.AppApplication;

import settings.PostSettings;

/**
 * The text colour and background selected for each draft, kept by file name in the app's
 * preferences.
 */
public class SelectionState {
    /**
     * Both keys of a draft are its file name plus a suffix, so each draft keeps two separate
     * entries.
     */
    private static final String PREFS_NAME = "post_settings";
    private static final String KEY_TEXT_COLOR = ".textColor";
    private static final String KEY_BACKGROUND = ".background";

    private SharedPreferences preferences() {
        return AppApplication.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** Returns the colours saved for fileName, or null when none were saved. */
    public PostSettings find(String fileName) {
        SharedPreferences prefs = preferences();
        String textColor = prefs.getString(fileName + KEY_TEXT_COLOR, null);
        String background = prefs.getString(fileName + KEY_BACKGROUND, null);
        // Null comes back only when both keys are missing. With one saved colour the result still
        // has the other field null.
        if (textColor == null && background == null) {
            return null;
        }
        PostSettings settings = new PostSettings();
        settings.textColor = textColor;
        settings.background = background;
        return settings;
    }

    /** Stores the colours for fileName; a null colour removes the stored one. */
    public void save(String fileName, String background, String textColor) {
        // A null value given to putString removes that key, which is how a null colour clears it.
        // Mind the argument order: background comes before textColor, the reverse of the lines
        // below. apply() writes to disk asynchronously.
        preferences().edit()
                .putString(fileName + KEY_TEXT_COLOR, textColor)
                .putString(fileName + KEY_BACKGROUND, background)
                .apply();
    }
}
