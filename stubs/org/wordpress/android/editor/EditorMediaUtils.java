// Stand-in for the WordPress editor module's drawable helper.
package org.wordpress.android.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public final class EditorMediaUtils {

    private EditorMediaUtils() {
    }

    /**
     * The drawable resource drawn into a size x size bitmap.
     */
    public static BitmapDrawable getPlaceholderDrawable(Context context, int drawableId, int size) {
        Drawable drawable = AppCompatResources.getDrawable(context, drawableId);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, size, size);
        drawable.draw(new Canvas(bitmap));
        BitmapDrawable result = new BitmapDrawable(context.getResources(), bitmap);
        result.setBounds(0, 0, size, size);
        return result;
    }
}
