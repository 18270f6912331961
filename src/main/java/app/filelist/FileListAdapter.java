/*
 * Binds FileItem rows into a RecyclerView, showing the time, a size or folder label, an icon, a
 * name, and per-item name and badge colours. Theme colours are resolved once at construction.
 * Selected items get a divider-coloured background and an icon tinted with the primary colour.
 * Taps and long presses go to the FileListListener with the row's current adapter position, and
 * select mode only changes whether a long press is consumed.
 */
package app.filelist;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.FileItem;
import state.SelectionState;
import app.util.ColorUtils;
import app.util.FormatUtils;

import com.talnomex.android.R;
import com.talnomex.base.BaseApplication;

import java.util.List;

// 列表适配器
public class FileListAdapter extends RecyclerView.Adapter<FileListAdapter.ItemViewHolder> {
    /**
     * Held by reference, not copied: addItem writes into the caller's list, and changes made
     * elsewhere show only after a notify call.
     */
    private List<FileItem> items;
    private Context context;
    private LayoutInflater inflater;
    private FileListListener listener;
    private int primaryColor;
    private int primaryColorTint;
    private int primaryTextColor;
    private int secondaryTextColor;
    private int dividerColor;
    /**
     * Read only by handleLongClick; changing it does not rebind any row.
     */
    private boolean selectMode = false;
    private SelectionState selection = new SelectionState();

    String createFolderLabel;

    public FileListAdapter(Context context, List<FileItem> items) {
        super();
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.context = context;
        this.createFolderLabel = context.getString(R.string.create_folder);
        initColors();
    }

    private void initColors() {
        primaryColor = BaseApplication.resolveColor(R.color.colorPrimary);
        primaryColorTint = ColorUtils.adjustColor(primaryColor , 130);
        primaryTextColor = BaseApplication.resolveColor(R.color.colorPrimaryText);
        secondaryTextColor = BaseApplication.resolveColor(R.color.colorSecondaryText);
        dividerColor = BaseApplication.resolveColor(R.color.colorDivider);
    }

    /**
     * Reads the position at click time, so a row shifted by later inserts reports where it is now;
     * RecyclerView gives NO_POSITION (-1) for a holder with no current position. The listener
     * receives the name view, not the whole row.
     */
    private void handleClick(ItemViewHolder holder , View v) {
        int position = holder.getAdapterPosition();

        listener.onFileClick(holder.fileNameView ,position);

    }

    /**
     * Returns true outside select mode, which consumes the long press; in select mode it returns
     * false and leaves the event unconsumed.
     */
    private boolean handleLongClick(ItemViewHolder holder , View v) {
        int position = holder.getAdapterPosition();

        listener.onFileLongClick(holder.itemView ,position);

        return !selectMode;
    }

    /** 添加项 */
    public void addItem(int index, FileItem item) {
        items.add(index ,item);
        notifyItemInserted(index);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder,int position) {
        FileItem item = items.get(position);

        holder.fileTimeView.setText(FormatUtils.formatRelativeTime(context , item.time));
        if (item.isFolder) {
            holder.fileSizeView.setText(R.string.folder);
            holder.iconView.setImageResource(R.drawable.item_folder);
            holder.fileNameView.setText(item.folderName);



        } else {
            holder.fileSizeView.setText(FormatUtils.formatFileSize(item.size));
            holder.iconView.setImageResource(R.drawable.item_file);
            holder.fileNameView.setText(item.fileName);
        }

        if (item.selected) {
            // One SRC_IN filter in primaryColor is built the first time it is needed and then
            // reused for every selected row.
            if (selectedFilter == null)
                selectedFilter = new PorterDuffColorFilter(primaryColor , PorterDuff.Mode.SRC_IN);

            holder.itemView.setBackgroundColor(dividerColor);
            // mutate() gives this row's icon its own drawable state, so the tint does not spread
            // to other drawables loaded from the same resource.
            holder.iconView.getDrawable().mutate().setColorFilter(selectedFilter);
        } else {
            holder.itemView.setBackgroundColor(Color.WHITE);
            holder.fileSizeView.setTextColor(secondaryTextColor);
            holder.fileTimeView.setTextColor(secondaryTextColor);
            holder.iconView.getDrawable().setColorFilter(null);
        }

        // A non-empty textColor goes straight to Color.parseColor, which throws
        // IllegalArgumentException for text it cannot parse; null or empty falls back to
        // primaryTextColor.
        if (!TextUtils.isEmpty(item.textColor)) {
            holder.fileNameView.setTextColor(Color.parseColor(item.textColor));
        } else {
            holder.fileNameView.setTextColor(primaryTextColor);
        }

        // Only values that start with '#' are parsed, and anything else paints white. The cast
        // assumes the bg_color background is a GradientDrawable, mutated per holder so each row
        // keeps its own colour.
        if (!TextUtils.isEmpty(item.bgColor) && item.bgColor.startsWith("#")) {
            ((GradientDrawable)holder.backgroundView.getBackground()).setColor(Color.parseColor(item.bgColor));
        } else {
            ((GradientDrawable)holder.backgroundView.getBackground()).setColor(Color.WHITE);
        }

        // Listeners are attached only while one is set, so a listener set after rows are bound
        // reaches them only once they are rebound. The lambdas capture the holder rather than the
        // position.
        if (listener != null) {
            holder.itemView.setOnClickListener(v -> this.handleClick(holder , v));
            holder.itemView.setOnLongClickListener(v -> this.handleLongClick(holder , v));

        }

    }

    PorterDuffColorFilter selectedFilter;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent,int viewType) {
        View v = inflater.inflate(R.layout.item_file_list, parent, false);

        return new ItemViewHolder(v);
    }

    public void setSelectMode(boolean selectableMode) {
        this.selectMode = selectableMode;

    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView fileNameView;
        TextView fileTimeView;
        TextView fileSizeView;
        ImageView iconView;
        View dividerView;
        TextView backgroundView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            fileNameView = itemView.findViewById(R.id.file_name);
            fileSizeView = itemView.findViewById(R.id.file_size);
            fileTimeView = itemView.findViewById(R.id.file_time);
            iconView = itemView.findViewById(R.id.file_icon);
            dividerView = itemView.findViewById(R.id.divider);
            backgroundView = itemView.findViewById(R.id.bg_color);
            backgroundView.getBackground().mutate();
        }
    }

    public void setListener(FileListListener listener) {
        this.listener = listener;
    }


}
