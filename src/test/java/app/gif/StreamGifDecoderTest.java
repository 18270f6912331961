/*
 * Robolectric tests for StreamGifDecoder, built on Glide's ByteBufferGifDecoder with a bitmap pool
 * adapter and one array pool: a tiny GIF stream decodes to a drawable of the GIF's own size,
 * handles accepts GIF data only while animation is not disabled, and a stream that throws on read
 * yields null instead of an exception.
 */
package app.gif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifOptions;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StreamGifDecoderTest {
    /** A 3x2 GIF89a: two-colour table, one frame, LZW codes clear/0 six times then end. */
    private static final byte[] GIF = {
            'G', 'I', 'F', '8', '9', 'a', 3, 0, 2, 0, (byte) 0x80, 0, 0,
            0, 0, 0, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
            0x2C, 0, 0, 0, 0, 3, 0, 2, 0, 0,
            2, 5, 4, 65, 16, 4, 81, 0, 0x3B};
    /**
     * Header bytes for the negative case of handles; the parser must not report them as GIF.
     */
    private static final byte[] PNG = {
            (byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n', 0, 0, 0, 13, 'I', 'H', 'D', 'R'};

    /**
     * Both decoders get this parser list and the array pool below.
     */
    private final List<ImageHeaderParser> parsers =
            Collections.<ImageHeaderParser>singletonList(new DefaultImageHeaderParser());
    private final ArrayPool arrayPool = new LruArrayPool();
    private final StreamGifDecoder decoder = new StreamGifDecoder(parsers,
            new ByteBufferGifDecoder(RuntimeEnvironment.getApplication(), parsers,
                    new BitmapPoolAdapter(), arrayPool), arrayPool);

    @Test
    public void decodesGifStreamToDrawableOfItsSize() throws IOException {
        Resource<GifDrawable> resource =
                decoder.decode(new ByteArrayInputStream(GIF), 3, 2, new Options());
        // The 3 x 2 requested above equals the GIF's own size, and the asserts read the drawable's
        // intrinsic size.
        GifDrawable drawable = resource.get();
        assertEquals(3, drawable.getIntrinsicWidth());
        assertEquals(2, drawable.getIntrinsicHeight());
    }

    @Test
    public void handlesOnlyGifWhileAnimationIsEnabled() throws IOException {
        // Each call gets a new stream, since handles may read bytes and leave a used stream past
        // its header.
        assertTrue(decoder.handles(new ByteArrayInputStream(GIF), new Options()));
        assertFalse(decoder.handles(new ByteArrayInputStream(PNG), new Options()));
        // Options.set returns the Options itself, so still has DISABLE_ANIMATION set to true, and
        // the same GIF bytes must then be declined.
        Options still = new Options().set(GifOptions.DISABLE_ANIMATION, true);
        assertFalse(decoder.handles(new ByteArrayInputStream(GIF), still));
    }

    @Test
    public void unreadableStreamGivesNull() throws IOException {
        // Every read throws, so decoding cannot even get the header; decode must absorb the
        // IOException and return null rather than throw it.
        InputStream failing = new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("broken");
            }
        };
        assertNull(decoder.decode(failing, 3, 2, new Options()));
    }
}
