/*
 * Builds a six-column grid of theme choices and forwards the tapped one to a PickerListener.
 * newInstance stores the listener, and onCreateView fills the list with thirty colour strings plus
 * one drawable name and hands it to a ThemeAdapter with this fragment as its click listener. A tap
 * flows from the adapter's onThemeClick to listener.onThemeSelected. When no listener has been
 * set, taps are ignored.
 */
package theme;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import picker.PhotoPickerFragment;

import ui.SpacingDecoration;

import com.talnomex.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a grid of theme choices, both colours and drawable backgrounds, and passes the tapped
 * ThemeItem to the picker panel's listener.
 */
public class ThemeSelectFragment extends Fragment implements ThemeAdapter.OnThemeClickListener {
    /**
     * Receives the chosen theme; may be null, in which case onThemeClick does nothing.
     */
    private PhotoPickerFragment.PickerListener listener;
    private List<ThemeItem> themes;
    private RecyclerView recyclerView;
    private ThemeAdapter adapter;
    /**
     * Factory that sets the listener before the fragment is shown, since nothing in the view setup
     * assigns it.
     */
    public static ThemeSelectFragment newInstance(PhotoPickerFragment.PickerListener listener) {
        ThemeSelectFragment fragment = new ThemeSelectFragment();
        fragment.setListener(listener);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.picker_theme_select_fragment,
                container, false);

        // The list is rebuilt every time the view is created, so adapter positions always match
        // this fixed order; the thirty colours repeat ColorPickerFragment's palette in the same
        // order.
        themes = new ArrayList<>();
        themes.add(new ThemeItem("#FFFFFF"));
        themes.add(new ThemeItem("#000000"));
        themes.add(new ThemeItem("#19CAAD"));
        themes.add(new ThemeItem("#8CC7B5"));

        themes.add(new ThemeItem("#A0EEE1"));
        themes.add(new ThemeItem("#BEE7E9"));
        themes.add(new ThemeItem("#BEEDC7"));
        themes.add(new ThemeItem("#D6D5B7"));

        themes.add(new ThemeItem("#D1BA74"));
        themes.add(new ThemeItem("#ECAD9E"));
        themes.add(new ThemeItem("#F4606C"));
        themes.add(new ThemeItem("#666666"));

        themes.add(new ThemeItem("#CC9999"));
        themes.add(new ThemeItem("#CC6666"));
        themes.add(new ThemeItem("#CC3333"));
        themes.add(new ThemeItem("#FF0000"));

        themes.add(new ThemeItem("#990000"));
        themes.add(new ThemeItem("#CC9966"));
        themes.add(new ThemeItem("#FF9933"));
        themes.add(new ThemeItem("#FF6600"));

        themes.add(new ThemeItem("#CC9900"));
        themes.add(new ThemeItem("#999966"));
        themes.add(new ThemeItem("#99CC66"));
        themes.add(new ThemeItem("#33CC00"));

        themes.add(new ThemeItem("#669966"));
        themes.add(new ThemeItem("#66CCCC"));
        themes.add(new ThemeItem("#0099FF"));
        themes.add(new ThemeItem("#666699"));

        themes.add(new ThemeItem("#9966CC"));
        themes.add(new ThemeItem("#FF66CC"));

        // The only entry without "#": ThemeAdapter resolves it as a drawable name. This makes 31
        // items, so with six columns it sits alone in a sixth row.
        themes.add(new ThemeItem("editor_bg_1"));

        recyclerView = view.findViewById(R.id.recyclerView);
        // Six swatches per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 6);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpacingDecoration(10, 10, 10, 10));

        // The adapter keeps this same list, so later changes to it show only after the adapter is
        // notified.
        adapter = new ThemeAdapter(themes);
        // Registers this fragment so taps reach onThemeClick.
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);

        return view;
    }

    /**
     * Stores nothing of its own: the list is rebuilt in onCreateView and the listener is kept only
     * in its field.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * May be called at any time; onThemeClick reads the field on each tap.
     */
    public void setListener(PhotoPickerFragment.PickerListener listener)
    {
        this.listener = listener;
    }

    /**
     * Called by ThemeAdapter on each tap; only the item is forwarded, the view and position are
     * not used here.
     */
    @Override
    public void onThemeClick(View view, ThemeItem item, int position) {
        if (listener != null) listener.onThemeSelected(item);
    }
}
