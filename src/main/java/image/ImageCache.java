package image;

import android.graphics.Bitmap;
import android.util.LruCache;

/** Keeps recently loaded bitmaps in memory, up to an eighth of the heap. */
public class ImageCache extends LruCache<String, Bitmap> {

    public ImageCache() {
        // A byte budget counted by sizeOf; with a 256 MiB heap it is 32 MiB.
        super((int) (Runtime.getRuntime().maxMemory() / 8));
    }

    @Override
    protected int sizeOf(String key, Bitmap bitmap) {
        return bitmap.getByteCount();
    }
}
