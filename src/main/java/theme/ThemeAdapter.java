/*
 * Binds ThemeItem entries to swatch views and reports taps through an OnThemeClickListener. A
 * value starting with "#" is parsed as a colour and set as the swatch background. Any other value
 * is looked up as a drawable resource name in the app's own package, decoded to a bitmap and tiled
 * across the swatch. Each bind also installs a click handler that passes the item and its
 * bind-time position to the listener.
 */
package theme;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talnomex.android.R;

import java.util.List;

public class ThemeAdapter extends RecyclerView.Adapter<ThemeAdapter.ThemeHolder> {
    private List<ThemeItem> items;
    public ThemeAdapter(List<ThemeItem> items) {
        this.items = items;
    }

    public interface OnThemeClickListener {
        void onThemeClick(View view , ThemeItem item, int position);
    }

    /**
     * Null until setListener is called; taps are dropped while it is null.
     */
    private OnThemeClickListener listener = null;

    class ThemeHolder extends RecyclerView.ViewHolder{
        TextView swatch;

        public ThemeHolder(View view) {
            super(view);
            swatch = view.findViewById(R.id.theme_color);
        }
    }

    @Override
    public ThemeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_item, parent, false);
        return new ThemeHolder(view);
    }

    @Override
    public void onBindViewHolder(ThemeHolder holder, final int position) {
        // For example "#FF66CC" takes this branch, while "editor_bg_1" goes to the drawable
        // branch.
        if(items.get(position).value.startsWith("#")) {
            holder.swatch.setBackgroundColor(Color.parseColor(items.get(position).value));
        }
        else {
            // the value names a drawable resource, tiled as the background
            Resources res = holder.swatch.getContext().getResources();
            // getIdentifier returns 0 when the package has no drawable of this name.
            int resId = res.getIdentifier(items.get(position).value, "drawable", holder.swatch.getContext().getPackageName());
            // The bitmap is decoded again on every bind of this row.
            Bitmap bmp = BitmapFactory.decodeResource(res, resId);
            BitmapDrawable bmpDrawable = new BitmapDrawable(bmp);
            // REPEAT on both axes tiles the bitmap at its own size instead of stretching it over
            // the swatch.
            bmpDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            bmpDrawable.setDither(true);
            holder.swatch.setBackground(bmpDrawable);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured when bound, so after items move the rows must be
                // rebound for a tap to report the right item.
                if(listener != null) listener.onThemeClick(v, items.get(position), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setListener(OnThemeClickListener listener)
    {
        this.listener = listener;
    }
}
