package app.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class BitmapUtils {

    /**
     * Loads the image at a file: URI, a plain path or a web URL, subsampled by powers of two as
     * far as it stays at least {@code width} pixels wide. Null when it can't be read.
     */
    public static Bitmap loadBitmap(String url, int width) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size and returns no bitmap.
        options.inJustDecodeBounds = true;
        decode(url, options);
        // Not positive when the first pass couldn't read the image, so a bad source isn't fetched
        // a second time.
        if (options.outWidth <= 0) {
            return null;
        }
        options.inJustDecodeBounds = false;
        // For example, 4000 wide asked at 1080 gives 2: 4000/2 = 2000 still fits, and 4000/4 =
        // 1000 falls short.
        options.inSampleSize = sampleSize(options.outWidth, width);
        return decode(url, options);
    }

    /** The largest power of two that, dividing imageWidth, leaves it at least width (> 0). */
    public static int sampleSize(int imageWidth, int width) {
        int sampleSize = 1;
        // An image already narrower than width keeps 1, so it is never scaled up.
        while (imageWidth / (sampleSize * 2) >= width) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    private static Bitmap decode(String url, BitmapFactory.Options options) {
        Uri uri = Uri.parse(url);
        // A string with no scheme counts as a plain file path.
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            return BitmapFactory.decodeFile(uri.getPath(), options);
        }
        // Each pass opens the URL again, so a web image is fetched twice.
        try (InputStream in = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            Log.w("BitmapUtils", "loadBitmap " + url, e);
            return null;
        }
    }

    /** The bitmap scaled to that width, its height in proportion. */
    public static Bitmap scaleToWidth(Bitmap bitmap, int width) {
        // For example, 1200x800 at width 600 gives 800 * 600 / 1200 = 400. The floor of 1 keeps a
        // very flat image valid.
        int height = Math.max(1, Math.round((float) bitmap.getHeight() * width / bitmap.getWidth()));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
