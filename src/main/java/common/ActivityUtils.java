package common;

import android.app.Activity;
import android.content.Intent;

public class ActivityUtils {

    /** Lets the user pick media from the device, the result coming back under requestCode. */
    public static void startForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // The picker still needs setType; this extra widens it to videos as well.
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        // A chooser with the default title.
        activity.startActivityForResult(Intent.createChooser(intent, null), requestCode);
    }
}
