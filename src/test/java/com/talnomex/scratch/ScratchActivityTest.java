/*
 * Starts the scratch activity with the value extra set to either inline HTML or a URL, then checks
 * what its CropWebView was told to load. It also checks the lock and crop buttons. The lock button
 * toggles crop mode, which shows or hides the crop button and recolours the lock icon. Pressing
 * crop starts CropResultActivity, and the test builds that activity from the recorded intent to
 * measure the cropped bitmap.
 */
package com.talnomex.scratch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.edmodo.cropper.CropWebView;
import com.talnomex.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScratchActivityTest {

    /**
     * Each call creates a new activity with value as its only extra and runs it through setup.
     */
    private static ScratchActivity start(String value) {
        Intent intent = new Intent().putExtra("value", value);
        return Robolectric.buildActivity(ScratchActivity.class, intent).setup().get();
    }

    private static int iconColour(ImageView view) {
        // Reads only the top-left pixel, which assumes a BitmapDrawable whose corner shows the
        // icon's colour.
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0);
    }

    @Test
    public void loadsInlineHtmlOrUrl() {
        ShadowWebView page = shadowOf((CropWebView) start("<p>post</p>").findViewById(R.id.CropImageView));
        // Inline HTML goes through loadDataWithBaseURL with the asset folder as its base, so
        // relative links resolve inside the app's assets.
        assertEquals("<p>post</p>", page.getLastLoadDataWithBaseURL().data);
        assertEquals("file:///android_asset/", page.getLastLoadDataWithBaseURL().baseUrl);

        page = shadowOf((CropWebView) start("https://example.com/a").findViewById(R.id.CropImageView));
        // A URL is instead passed to loadUrl as given.
        assertEquals("https://example.com/a", page.getLastLoadedUrl());
    }

    @Test
    public void lockTogglesCropModeAndCropOpensResult() {
        ScratchActivity activity = start("<p>post</p>");
        // Robolectric's WebView takes no frame from layout: give it one
        CropWebView page = activity.findViewById(R.id.CropImageView);
        // The frame set here is 300 by 400 pixels, which the crop size below is computed from.
        page.setRight(300);
        page.setBottom(400);
        ImageView crop = activity.findViewById(R.id.Button_crop);
        ImageView lock = activity.findViewById(R.id.set_crop);
        // The colour in the unlocked state is saved so the test can check it comes back after a
        // second toggle.
        int openColour = iconColour(lock);
        assertEquals(View.INVISIBLE, crop.getVisibility());

        lock.performClick();
        assertEquals(View.VISIBLE, crop.getVisibility());
        assertEquals(Color.BLACK, iconColour(lock));

        lock.performClick();
        assertEquals(View.INVISIBLE, crop.getVisibility());
        assertEquals(openColour, iconColour(lock));

        // Locks again so crop mode is on and the crop button is showing before it is clicked.
        lock.performClick();
        crop.performClick();
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(CropResultActivity.class.getName(), result.getComponent().getClassName());
        // the frame starts on the middle 80% of the page each way
        ImageView shown = Robolectric.buildActivity(CropResultActivity.class, result).setup().get()
                .findViewById(R.id.crop_result_image);
        Bitmap image = ((BitmapDrawable) shown.getDrawable()).getBitmap();
        // 80% of 300 is 240 and 80% of 400 is 320.
        assertEquals(240, image.getWidth());
        assertEquals(320, image.getHeight());
    }
}
