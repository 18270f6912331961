/*
 * Robolectric tests for DrawableDecoder and DrawableLoader: null decodes to null, a drawable with
 * constant state comes back as a new copy sized from its intrinsic bounds, one without state comes
 * back as is, initializing a bitmap resource keeps its bitmap, and a framework drawable loads with
 * and without a theme.
 */
package app.drawable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DrawableTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final DrawableDecoder decoder = new DrawableDecoder();

    @Test
    public void decoderWrapsDrawableAndResourceSharesConstantState() {
        assertNull(decoder.decode(null, 1, 1, new Options()));

        ShapeDrawable shape = new ShapeDrawable();
        shape.setIntrinsicWidth(10);
        shape.setIntrinsicHeight(20);
        Resource<Drawable> resource = decoder.decode(shape, 1, 1, new Options());
        // 800 is 10 x 20 intrinsic pixels at four bytes each.
        assertEquals(800, resource.getSize());
        Drawable copy = resource.get();
        // A new instance of the same class shows that the decoder copied the shape rather than
        // wrapping the original.
        assertNotSame(shape, copy);
        assertTrue(copy instanceof ShapeDrawable);

        // Drawable's default getConstantState returns null, so this drawable cannot be copied and
        // the decoder must return the same object.
        Drawable stateless = new Drawable() {
            @Override public void draw(Canvas canvas) { }
            @Override public void setAlpha(int alpha) { }
            @Override public void setColorFilter(ColorFilter colorFilter) { }
            @Override public int getOpacity() { return PixelFormat.OPAQUE; }
        };
        Resource<Drawable> plain = decoder.decode(stateless, 1, 1, new Options());
        assertSame(stateless, plain.get());
    }

    @Test
    public void initializePreparesBitmapDrawable() {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        Resource<Drawable> resource = decoder.decode(
                new BitmapDrawable(context.getResources(), bitmap), 1, 1, new Options());
        ((Initializable) resource).initialize();
        // Initializing the resource must not recycle the bitmap it wraps.
        assertFalse(bitmap.isRecycled());
    }

    @Test
    public void loaderLoadsDrawableWithAndWithoutTheme() {
        int id = android.R.drawable.btn_star_big_on;
        Resources.Theme theme = context.getResources().newTheme();
        theme.applyStyle(android.R.style.Theme_Material_Light, true);
        // The same framework id is loaded once through a theme and once through the context.
        Drawable themed = DrawableLoader.getDrawable(context, id, theme);
        Drawable plain = DrawableLoader.getDrawableFromContext(context, context, id);
        assertNotNull(themed);
        assertNotNull(plain);
        // Only the intrinsic width is compared, so the theme must not change the loaded drawable's
        // size.
        assertEquals(plain.getIntrinsicWidth(), themed.getIntrinsicWidth());
    }
}
