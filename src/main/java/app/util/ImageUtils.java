package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Saves bitmaps as PNG files in the app's pictures folder. */
public class ImageUtils {

    /** Writes the bitmap to NAME.png and gives its path, or null when it can't be written. */
    public static String saveBitmap(String name, Bitmap bitmap, Context context) {
        if (bitmap == null) {
            return null;
        }
        // Falls back to internal storage when external storage is not available.
        File dir = context.getExternalFilesDir("images");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "images");
        }
        // An existing file of that name is overwritten.
        return writePng(new File(dir, name + ".png"), bitmap);
    }

    /** Writes the bitmap as a PNG file, its folder made if need be, and gives its path, or null. */
    static String writePng(File file, Bitmap bitmap) {
        // The folder is made first because FileOutputStream does not create missing folders.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            Log.e("ImageUtils", "writePng " + file, e);
            return null;
        }
    }
}
