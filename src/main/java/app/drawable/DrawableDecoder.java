/*
 * Passes a Drawable through Glide's decode step unchanged: handles accepts every source, and
 * decode ignores the requested width, height and options and wraps the same drawable as a
 * resource.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

/**
 * Returns a {@link Resource} containing an input {@link Drawable}.
 */
public class DrawableDecoder implements ResourceDecoder<Drawable, Drawable> {
  @Override
  public boolean handles(Drawable source, Options options) {
    return true;
  }

  @Override
  public Resource<Drawable> decode(Drawable source, int width, int height, Options options) {
    return SimpleDrawableResource.wrap(source);
  }
}
