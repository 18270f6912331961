package app.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

/**
 * An {@link Resource} wrapping a {@link Drawable}.
 *
 * @param <T> The type of the wrapped {@link Drawable}.
 */
public abstract class DrawableResource<T extends Drawable> implements Resource<T>, Initializable {
  protected final T drawable;

  public DrawableResource(T drawable) {
    this.drawable = Preconditions.checkNotNull(drawable);
  }

  /**
   * Returns a new drawable that shares state with the original, or the original itself if it has
   * no constant state.
   */
  @Override
  public final T get() {
    // A new drawable from the shared constant state gives each caller its own object, so bounds or
    // alpha set by one caller do not affect another. Without constant state, every caller gets the
    // same instance.
    Drawable.ConstantState constantState = drawable.getConstantState();
    if (constantState == null) {
      return drawable;
    }

    return (T) constantState.newDrawable();
  }

  @Override
  public void initialize() {
    // Only bitmap-backed and GIF drawables get their bitmap prepared ahead of the first draw.
    // Other drawables are left untouched.
    T current = drawable;
    if (current instanceof BitmapDrawable) {
      Bitmap bitmap = ((BitmapDrawable) current).getBitmap();
      bitmap.prepareToDraw();
    } else if (current instanceof GifDrawable) {
      GifDrawable drawable = (GifDrawable) (current);
      drawable.getFirstFrame().prepareToDraw();
    }
  }
}
