/*
 * Loads a drawable resource with AppCompatResources first, applying any given theme through a
 * wrapper context. If that path fails with a missing class or a missing resource, it falls back to
 * ResourcesCompat with an explicit theme. Both public methods go through loadDrawable.
 */
package app.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import androidx.appcompat.content.res.AppCompatResources;

public final class DrawableLoader {
  /**
   * Shared by all callers and threads; once cleared after a missing AppCompat class, every later
   * call goes straight to ResourcesCompat.
   */
  private static volatile boolean vectorEnabled = true;

  public static Drawable getDrawable(Context context, int resId, Resources.Theme theme) {
    return loadDrawable(context, context, resId, theme);
  }

  public static Drawable getDrawableFromContext(Context appContext, Context context, int resId) {
    return loadDrawable(appContext, context, resId, null);
  }

  private static Drawable loadDrawable(Context appContext, Context context, int resId, Resources.Theme theme) {
    try {
      if (vectorEnabled) {
        return loadAppCompatDrawable(context, resId, theme);
      }
    } catch (NoClassDefFoundError e) {
      vectorEnabled = false;
    } catch (IllegalStateException e) {
      // Only fall back for drawables requested from another package.
      if (!appContext.getPackageName().equals(context.getPackageName())) {
        // Only a context from another package gets this fallback; for the app's own package the
        // exception is rethrown.
        return ContextCompat.getDrawable(context, resId);
      }
      throw e;
    } catch (Resources.NotFoundException e) {
      // Fall back to the support loader below.
    }

    // With no theme given, the context's own theme is used; getDrawableFromContext always passes
    // null, so it always takes this default.
    return loadSupportDrawable(context, resId, theme != null ? theme : context.getTheme());
  }

  private static Drawable loadSupportDrawable(Context context, int resId, Resources.Theme theme) {
    return ResourcesCompat.getDrawable(context.getResources(), resId, theme);
  }

  private static Drawable loadAppCompatDrawable(Context context, int resId, Resources.Theme theme) {
    if (theme != null) {
      context = new ContextThemeWrapper(context, theme);
    }
    return AppCompatResources.getDrawable(context, resId);
  }
}
