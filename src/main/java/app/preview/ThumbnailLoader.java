package app.preview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import app.html.HtmlRenderer.ImageLoadDelegate;
import app.html.HtmlRenderer.ImageLoadDelegate.SizedImageCallback;

import java.io.File;

import app.tools.BitmapUtils;

public class ThumbnailLoader implements ImageLoadDelegate {

	private Context context;
	private final Drawable drawable;

	public ThumbnailLoader(Context context, Drawable drawable) {
		this.context = context;
		this.drawable = drawable;
	}

	@Override
	public void loadSizedImage(final String url, final SizedImageCallback callback, final int width, final int height) {

		// An empty url or a non-positive width gives onFailed with the fixed drawable and starts no
		// task.
		if (TextUtils.isEmpty(url) || width <= 0) {
			callback.onFailed(drawable);
			return;
		}

		// A valid request calls onStarted before the background load begins.
		callback.onStarted();
		new AsyncTask<Void, Void, Bitmap>() {

			@Override
			protected Bitmap doInBackground(Void... arg0) {

				// Local files get a video thumbnail, anything else is loaded as a bitmap.
				File f = new File(url);
				// A path that exists on disk is treated as a video. Any other string is loaded by
				// BitmapUtils at the target width.
				if (f.exists()) {
					return ThumbnailUtils.createVideoThumbnail(url, MediaStore.Images.Thumbnails.FULL_SCREEN_KIND);
				}
				return BitmapUtils.loadBitmap(url, width);
			}

			@Override
			protected void onPostExecute(Bitmap bitmap) {
				if (bitmap == null) {
					// A failed load is reported the same way as invalid input.
					callback.onFailed(drawable);
				} else {
					Bitmap bm = BitmapUtils.scaleToWidth(bitmap, width);
					// At 160 dpi the BitmapDrawable scales the image as an mdpi bitmap for the
					// screen density.
					bm.setDensity(DisplayMetrics.DENSITY_DEFAULT);
					BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bm);

					callback.onLoaded(drawable);
				}
			}

		}.execute();
	}
}
