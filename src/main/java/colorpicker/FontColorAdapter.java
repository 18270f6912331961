/*
 * Binds ColorItem entries to swatch views in a RecyclerView and reports taps through an
 * OnItemClickListener. Each bind tints the label's background with the item's colour and installs
 * a click handler that passes the item and its position on. The list is held by reference and read
 * on every bind and click.
 */
package colorpicker;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talnomex.android.R;

import java.util.List;

public class FontColorAdapter extends RecyclerView.Adapter<FontColorAdapter.FontColorHolder> {
    private List<ColorItem> items;
    public FontColorAdapter(List<ColorItem> items) {
        this.items = items;
    }

    public interface OnItemClickListener {
        void onItemClick(View view , ColorItem item, int position);
    }

    /**
     * Null until setListener is called; taps are dropped while it is null.
     */
    private OnItemClickListener listener = null;

    class FontColorHolder extends RecyclerView.ViewHolder{
        TextView label;

        public FontColorHolder(View view) {
            super(view);
            label = view.findViewById(R.id.font_color);
        }
    }

    @Override
    public FontColorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.font_color_item, parent, false);
        return new FontColorHolder(view);
    }

    @Override
    public void onBindViewHolder(FontColorHolder holder, final int position) {
        // mutate() gives this view its own drawable state, so tinting one swatch does not tint
        // others sharing the resource; the cast requires the layout's background to be a
        // GradientDrawable.
        GradientDrawable swatch = (GradientDrawable)holder.label.getBackground().mutate();
        // Color.parseColor accepts strings such as "#19CAAD" and throws IllegalArgumentException
        // on one it cannot parse.
        swatch.setColor(Color.parseColor(items.get(position).color));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured when bound, so after items move the rows must be
                // rebound for a tap to report the right item.
                if(listener != null) listener.onItemClick(v, items.get(position), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setListener(OnItemClickListener listener)
    {
        this.listener = listener;
    }
}
