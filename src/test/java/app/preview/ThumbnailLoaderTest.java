/*
 * Calls ThumbnailLoader.loadSizedImage and records, in order, what it reports to a
 * SizedImageCallback: a start, the loaded drawable, or a failure. A real PNG checks the size of
 * the scaled drawable, while an empty URL and a missing file check the two ways it fails.
 */
package app.preview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;

import app.html.HtmlRenderer.ImageLoadDelegate.SizedImageCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThumbnailLoaderTest {

    /**
     * The callback fills this list in call order with "started", the loaded Drawable itself, or
     * "failed".
     */
    private final List<Object> calls = new ArrayList<>();
    private final SizedImageCallback callback = new SizedImageCallback() {
        public void onStarted() { calls.add("started"); }
        public void onLoaded(Drawable drawable) { calls.add(drawable); }
        public void onFailed(Drawable drawable) { calls.add("failed"); }
    };
    private final ThumbnailLoader loader = new ThumbnailLoader(RuntimeEnvironment.getApplication(), new ColorDrawable());

    @Test
    public void fileUriOfImageGivesDrawableScaledToWidth() throws Exception {
        File file = File.createTempFile("thumb", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // With both bounds at 150, the 400x200 image is scaled by 150/400, giving 150 wide and
        // 200·150/400 = 75 high, so its 2:1 ratio is kept.
        loader.loadSizedImage("file://" + file.getAbsolutePath(), callback, 150, 150);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("started", calls.get(0));
        Bitmap thumbnail = ((BitmapDrawable) calls.get(1)).getBitmap();
        assertEquals(150, thumbnail.getWidth());
        assertEquals(75, thumbnail.getHeight());
    }

    @Test
    public void emptyUrlOrUnreadableFileFails() {
        // This call is made before any executor override, yet once the looper idles it reports
        // only "failed", with no onStarted before it.
        loader.loadSizedImage("", callback, 150, 150);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("failed"), calls);

        calls.clear();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        loader.loadSizedImage("file:///no/such/thumb.png", callback, 150, 150);
        shadowOf(Looper.getMainLooper()).idle();
        // A missing file does get as far as onStarted, then ends in onFailed instead of onLoaded.
        assertEquals(List.of("started", "failed"), calls);
    }
}
