package app.preview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.TextUtils;

import app.html.HtmlRenderer.ImageLoadListener;
import image.ImageLoader;

/**
 * Loads the images inserted into the editor: the placeholder shows at once, then the image
 * decoded in the background at the asked width, or onFailed with the placeholder.
 */
public class MediaUploader implements ImageLoadListener {

    private final Context context;
    private final ImageLoader imageLoader;
    private final Drawable placeholder;

    public MediaUploader(Context context, ImageLoader imageLoader, Drawable placeholder) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.placeholder = placeholder;
    }

    @Override
    public void loadImage(String url, ImageCallback callback, int index) {
        // index is not used: the image is asked for at the screen width, with height 0.
        loadImageWithSize(url, callback, context.getResources().getDisplayMetrics().widthPixels, 0);
    }

    @Override
    public void loadImageWithSize(final String url, final ImageCallback callback, final int width, int height) {
        // A null or empty url fails at once, without onStarted.
        if (TextUtils.isEmpty(url)) {
            callback.onFailed(placeholder);
            return;
        }
        callback.onStarted();
        // The placeholder is reported as loaded first, so onLoaded may come a second time with the
        // image.
        callback.onLoaded(placeholder);
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... voids) {
                // Runs off the main thread; onPostExecute then gets the bitmap back on the main
                // thread.
                return imageLoader.load(context, url, width);
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                // Failure comes after the placeholder was already passed to onLoaded.
                if (bitmap == null) {
                    callback.onFailed(placeholder);
                } else {
                    callback.onLoaded(new BitmapDrawable(context.getResources(), bitmap));
                }
            }
        }.execute();
    }
}
