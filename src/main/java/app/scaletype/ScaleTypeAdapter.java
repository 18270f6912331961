/*
 * Shows a fixed list of aspect-ratio labels in a RecyclerView, each paired with a drawable
 * resource. The constructor fills the list once. Binding sets a row's image and label from the
 * pair at its position. Clicking a row looks up that row's drawable by its current layout position
 * and passes it to the listener. Only the drawable reaches the listener, not the ratio label.
 */
package app.scaletype;

import android.graphics.drawable.Drawable;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talnomex.android.R;

import java.util.ArrayList;
import java.util.List;

public class ScaleTypeAdapter extends RecyclerView.Adapter<ScaleTypeAdapter.ScaleTypeViewHolder> {
    private List<Pair<String, Integer>> scaleTypes;
    private OnScaleTypeSelectedListener listener;

    public ScaleTypeAdapter(OnScaleTypeSelectedListener listener) {
        scaleTypes = new ArrayList<>();
        this.listener = listener;
        loadScaleTypes();
    }

    /**
     * 加载默认裁剪
     */
    private void loadScaleTypes() {
        // Insertion order is display order, and the click handler indexes this list by row
        // position. Reordering these lines therefore changes which drawable each row reports.
        scaleTypes.add(new Pair<>("3:4", R.drawable.photo_editor_bg4));
        scaleTypes.add(new Pair<>("2:1", R.drawable.photo_editor_bg3));
        scaleTypes.add(new Pair<>("4:3", R.drawable.photo_editor_bg2));
        scaleTypes.add(new Pair<>("5:4", R.drawable.photo_editor_bg6));
        scaleTypes.add(new Pair<>("1:1", R.drawable.photo_editor_bg5));
    }

    @Override
    public void onBindViewHolder(ScaleTypeViewHolder holder, int position) {
        Pair<String, Integer> value = scaleTypes.get(position);
        holder.imageView.setImageResource(value.second);
        holder.nameView.setText(value.first);
    }

    @Override
    public ScaleTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.scale_type_view, parent, false);
        return new ScaleTypeViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return scaleTypes.size();
    }

    /**
     * The holder is an inner class so its click handler can read the adapter's scaleTypes and
     * listener.
     */
    class ScaleTypeViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView nameView;

        ScaleTypeViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imgFilterView);
            nameView = itemView.findViewById(R.id.txtFilterName);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The drawable is resolved at click time from the row's current layout
                    // position, not cached at bind time.
                    Drawable drawable = view.getResources().getDrawable(scaleTypes.get(getLayoutPosition()).second);
                    listener.onDrawableSelected(drawable);
                }
            });
        }
    }
}
