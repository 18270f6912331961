/*
 * Decodes GIF data from an input stream for Glide by reading the whole stream into a byte array,
 * wrapping it in a ByteBuffer and delegating to the ByteBuffer-based GIF decoder passed to the
 * constructor. Glide calls handles before decode. handles sniffs the stream header with the given
 * parsers and array pool, and accepts the stream only when animation is enabled and the type is
 * GIF. A read failure during decode is logged and becomes a null resource instead of an exception.
 */
package app.gif;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifOptions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public class StreamGifDecoder implements ResourceDecoder<InputStream, GifDrawable> {
    private final List<ImageHeaderParser> parsers;
    private final ResourceDecoder<ByteBuffer, GifDrawable> byteBufferDecoder;
    private final ArrayPool arrayPool;

    public StreamGifDecoder(List<ImageHeaderParser> list,
                            ResourceDecoder<ByteBuffer, GifDrawable> resourceDecoder, ArrayPool arrayPool) {
        parsers = list;
        byteBufferDecoder = resourceDecoder;
        this.arrayPool = arrayPool;
    }

    private static byte[] readStream(InputStream inputStream) {
        final byte[] byteArray;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16384);
        try {
            byte[] buffer = new byte[16384];
            // Each write is bounded by the count read, not the buffer length, so a short final
            // read adds no stale bytes. An empty stream gives a zero-length array rather than
            // null.
            for (int read; (read = inputStream.read(buffer)) != -1; ) {
                byteArrayOutputStream.write(buffer, 0, read);
            }
            byteArrayOutputStream.flush();
            return byteArrayOutputStream.toByteArray();
        } catch (IOException exception) {
            // The warning is logged only if the tag is loggable at WARN level. Either way the
            // method returns null, which decode treats as a failed read.
            if (Log.isLoggable("StreamGifDecoder", Log.WARN)) {
                Log.w("StreamGifDecoder",
                        "Error reading data from stream",
                        exception);
            }

            byteArray = null;

        }
        return byteArray;
    }

    @Override
    public Resource<GifDrawable> decode(InputStream inputStream, int width, int height,
                                        Options options) throws IOException {
        final Resource<GifDrawable> resource;
        byte[] bytes = readStream(inputStream);
        // A null array means the read failed, so the delegate is never called and null is
        // returned.
        if (bytes == null) {
            resource = null;
        } else {
            ByteBuffer wrap = ByteBuffer.wrap(bytes);
            resource = byteBufferDecoder.decode(wrap, width, height, options);
        }

        return resource;
    }

    @Override
    public boolean handles(InputStream inputStream,
                           Options options) throws IOException {
        boolean disableAnimation = options.get(GifOptions.DISABLE_ANIMATION);
        // Because of the short-circuit, a disabled-animation option skips header sniffing entirely
        // and the stream is declined.
        return !disableAnimation && ImageHeaderParserUtils.getType(parsers, inputStream,
                arrayPool) == ImageHeaderParser.ImageType.GIF;
    }
}
