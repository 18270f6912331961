/*
 * One panel with three areas shown one at a time: the emoji grid, the gallery buttons and a
 * container for a child fragment. The tab field chooses the area and updateTabs applies it.
 * showEmoji and showGallery also mark the button that asked, while showTab puts a colour or theme
 * fragment into the container. Emoji taps, gallery buttons and the child fragments all report to
 * one listener, which the host must set again through setListener.
 */
package picker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.PickerType;
import colorpicker.ColorItem;
import colorpicker.ColorPickerFragment;
import items.MediaItem;
import theme.ThemeItem;
import theme.ThemeSelectFragment;

import com.talnomex.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The editor's picker panel. Its tabs are the emoji list, the gallery buttons (camera, pickers,
 * photo editor), the font colours (SETTING) and the background themes (THEME); every choice goes
 * to the PickerListener.
 */
public class PhotoPickerFragment extends Fragment {
    /**
     * The first five come from the gallery buttons; showTab acts only on SETTING and THEME.
     */
    public enum PickerAction {
        ANDROID_CAPTURE_PHOTO,
        ANDROID_CAPTURE_VIDEO,
        ANDROID_CHOOSE_PHOTO,
        ANDROID_CHOOSE_VIDEO,
        PHOTO_EDITOR,
        SETTING,
        THEME
    }

    public interface PickerListener {
        void onPickerAction(PickerAction action);

        void onColorSelected(ColorItem colorItem);

        void onThemeSelected(ThemeItem themeItem);

        void onMediaItemSelected(MediaItem mediaItem);
    }

    private static final int TAB_EMOJI = 0;
    private static final int TAB_GALLERY = 1;
    /**
     * Stands for whichever child fragment, colours or themes, currently fills the container.
     */
    private static final int TAB_FRAGMENT = 2;

    private PickerListener listener;
    private View root;
    private RecyclerView emojiList;
    /**
     * The button currently drawn as selected; setAnchor clears it when another tab is shown or the
     * panel hides.
     */
    private View anchor;
    /**
     * Read by updateTabs; it may be set before the view exists, and onCreateView then applies it.
     */
    private int tab = TAB_EMOJI;

    /**
     * Like the tab fragments, the listener is kept on the instance only; the host sets it again
     * with setListener whenever it shows the panel.
     */
    public static PhotoPickerFragment newInstance(PickerListener listener, PickerType pickerType, String name) {
        PhotoPickerFragment fragment = new PhotoPickerFragment();
        Bundle args = new Bundle();
        args.putSerializable("pickerType", pickerType);
        args.putString("name", name);
        fragment.setArguments(args);
        fragment.setListener(listener);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.picker_panel_fragment, container, false);

        List<MediaItem> emoji = new ArrayList<>();
        // Each string of the array becomes one cell of an 8-column grid.
        for (String text : getResources().getStringArray(R.array.picker_emoji)) {
            emoji.add(new MediaItem(text));
        }
        emojiList = root.findViewById(R.id.picker_emoji_list);
        emojiList.setLayoutManager(new GridLayoutManager(getActivity(), 8));
        emojiList.setAdapter(new EmojiAdapter(emoji));

        // Each gallery button only forwards its action; the listener decides what to launch.
        bindAction(R.id.picker_capture_photo, PickerAction.ANDROID_CAPTURE_PHOTO);
        bindAction(R.id.picker_capture_video, PickerAction.ANDROID_CAPTURE_VIDEO);
        bindAction(R.id.picker_choose_photo, PickerAction.ANDROID_CHOOSE_PHOTO);
        bindAction(R.id.picker_choose_video, PickerAction.ANDROID_CHOOSE_VIDEO);
        bindAction(R.id.picker_photo_editor, PickerAction.PHOTO_EDITOR);
        // Applies a tab chosen before the view existed, for example by a showGallery call made
        // before onCreateView.
        updateTabs();
        return root;
    }

    private void bindAction(int id, final PickerAction action) {
        root.findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are dropped while no listener is set, for example after a restore and
                // before the host calls setListener.
                if (listener != null) listener.onPickerAction(action);
            }
        });
    }

    /**
     * Also hands the listener to the colour or theme tab on show, so a tab restored by the
     * framework reports again.
     */
    public void setListener(PickerListener listener) {
        this.listener = listener;
        // Before the fragment is added, there is no child fragment to update.
        if (!isAdded()) {
            return;
        }
        // Only the child currently in the container gets the new listener.
        Fragment current = getChildFragmentManager().findFragmentById(R.id.picker_tab_container);
        if (current instanceof ColorPickerFragment) {
            ((ColorPickerFragment) current).setListener(listener);
        } else if (current instanceof ThemeSelectFragment) {
            ((ThemeSelectFragment) current).setListener(listener);
        }
    }

    public void onShown() {
        // Showing the panel only refreshes the emoji grid; the tab and the anchor stay as they
        // were.
        reload();
    }

    /** The toolbar button of the shown tab stops looking selected. */
    public void onHidden() {
        setAnchor(null);
    }

    /** Lays the emoji grid out again, for example after the panel's height changed. */
    public void reload() {
        // The null checks cover a call made before onCreateView.
        if (emojiList != null && emojiList.getAdapter() != null) {
            emojiList.getAdapter().notifyDataSetChanged();
        }
    }

    /** Shows the emoji tab; the anchor, the button that asked for it, is marked selected. */
    public void showEmoji(View anchor) {
        // setAnchor clears the previous button first, so at most one button looks selected.
        setAnchor(anchor);
        tab = TAB_EMOJI;
        updateTabs();
    }

    public void showGallery(View anchor) {
        setAnchor(anchor);
        tab = TAB_GALLERY;
        updateTabs();
    }

    /** SETTING shows the font colours and THEME the backgrounds; other actions change nothing. */
    public void showTab(PickerAction action) {
        if (action != PickerAction.SETTING && action != PickerAction.THEME) {
            return;
        }
        // The colour and theme tabs have no toolbar anchor, so any selected button is cleared.
        setAnchor(null);
        tab = TAB_FRAGMENT;
        updateTabs();
        // Each call builds a new child, which replaces the previous one along with any state it
        // held.
        Fragment fragment = action == PickerAction.SETTING
                ? ColorPickerFragment.newInstance(listener)
                : ThemeSelectFragment.newInstance(listener);
        // commitNow puts the child in place at once, so a setListener call right after this finds
        // it in the container.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.picker_tab_container, fragment, action.name())
                .commitNow();
    }

    private void setAnchor(View view) {
        // Example: showEmoji(a) followed by showGallery(b) leaves a unselected and b selected.
        if (anchor != null) anchor.setSelected(false);
        anchor = view;
        if (anchor != null) anchor.setSelected(true);
    }

    private void updateTabs() {
        // Before onCreateView the views don't exist; the chosen tab stays in the field and is
        // applied later.
        if (root == null) {
            return;
        }
        // One area is VISIBLE and the other two are GONE, so they take no space.
        emojiList.setVisibility(tab == TAB_EMOJI ? View.VISIBLE : View.GONE);
        root.findViewById(R.id.picker_gallery).setVisibility(tab == TAB_GALLERY ? View.VISIBLE : View.GONE);
        root.findViewById(R.id.picker_tab_container).setVisibility(tab == TAB_FRAGMENT ? View.VISIBLE : View.GONE);
    }

    private class EmojiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<MediaItem> items;

        EmojiAdapter(List<MediaItem> items) {
            this.items = items;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.picker_emoji_item, parent, false);
            // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The item layout's root view must be a TextView for the cast below.
            final MediaItem item = items.get(position);
            ((TextView) holder.itemView).setText(item.getText());
            // The click listener is set on every bind, so a recycled cell reports the item it
            // shows now.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The fragment's listener is read when the click happens, so a listener set
                    // later through setListener is the one used.
                    if (listener != null) listener.onMediaItemSelected(item);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
