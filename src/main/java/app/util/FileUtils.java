package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

public class FileUtils {

    /** Writes the bitmap as a PNG in the shared pictures folder and gives its path, or null on failure. */
    public static String saveBitmap(Bitmap bitmap) {
        // Writing to the shared folder needs the storage permission before Android 10.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        return ImageUtils.writePng(new File(dir, "post_" + System.currentTimeMillis() + ".png"), bitmap);
    }

    /** The path of the file a file: URI names, or null for another scheme. */
    public static String getPath(Context context, Uri uri) {
        // Any other scheme, content: included, gives null; context is not used.
        return "file".equalsIgnoreCase(uri.getScheme()) ? uri.getPath() : null;
    }
}
