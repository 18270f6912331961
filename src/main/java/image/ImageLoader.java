/*
 * Loads a bitmap in two decode passes: the first reads only the size, and the second decodes the
 * pixels with a sample size from BitmapUtils. An image that is still too wide is then scaled
 * exactly. Results are cached under the URL together with the width, so the same image at two
 * widths is stored twice.
 */
package image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import app.tools.BitmapUtils;

/** Decodes images from a content or file URI (or a plain path), no wider than asked, through a cache. */
public class ImageLoader {

    private final ImageCache cache;

    public ImageLoader(ImageCache cache) {
        this.cache = cache;
    }

    /** The image at url, scaled down to at most maxWidth (0: any), or null. */
    public Bitmap load(Context context, String url, int maxWidth) {
        String key = url + "@" + maxWidth;
        Bitmap bitmap = cache.get(key);
        if (bitmap != null) {
            return bitmap;
        }
        // A leading slash marks a plain path, which Uri.parse would leave without a scheme;
        // anything else, such as a content or file URI, is parsed as it is.
        Uri uri = url.startsWith("/") ? Uri.fromFile(new File(url)) : Uri.parse(url);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decode(context, uri, options);
        // outWidth stays non-positive when the stream could not be opened or holds no image, and
        // then nothing is cached.
        if (options.outWidth <= 0) {
            return null;
        }
        options.inJustDecodeBounds = false;
        // Example: with maxWidth 1000, a 4000 px wide image is first subsampled by
        // BitmapUtils.sampleSize, and any width still above 1000 is then scaled to exactly 1000.
        options.inSampleSize = maxWidth > 0 ? BitmapUtils.sampleSize(options.outWidth, maxWidth) : 1;
        bitmap = decode(context, uri, options);
        if (bitmap != null && maxWidth > 0 && bitmap.getWidth() > maxWidth) {
            bitmap = BitmapUtils.scaleToWidth(bitmap, maxWidth);
        }
        if (bitmap != null) {
            cache.put(key, bitmap);
        }
        return bitmap;
    }

    private static Bitmap decode(Context context, Uri uri, BitmapFactory.Options options) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
