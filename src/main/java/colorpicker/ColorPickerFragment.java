/*
 * Builds a six-column grid of thirty fixed colour swatches and forwards the tapped one to a
 * PickerListener. newInstance stores the listener, and onCreateView fills the colour list and
 * hands it to a FontColorAdapter with this fragment as its click listener. A tap flows from the
 * adapter's onItemClick to listener.onColorSelected. When no listener has been set, taps are
 * ignored.
 */
package colorpicker;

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
 * Shows a fixed grid of font colours and passes the tapped ColorItem to the picker panel's listener.
 */
public class ColorPickerFragment extends Fragment implements FontColorAdapter.OnItemClickListener {
    /**
     * Receives the chosen colour; may be null, in which case onItemClick does nothing.
     */
    private PhotoPickerFragment.PickerListener listener;
    private List<ColorItem> colors;
    private RecyclerView recyclerView;
    private FontColorAdapter adapter;
    /**
     * Factory that sets the listener before the fragment is shown, since nothing in the view setup
     * assigns it.
     */
    public static ColorPickerFragment newInstance(PhotoPickerFragment.PickerListener listener) {
        ColorPickerFragment fragment = new ColorPickerFragment();
        fragment.setListener(listener);
        return fragment;
    }

    /**
     * Called by FontColorAdapter on each tap; only the item is forwarded, the view and position
     * are not used here.
     */
    @Override
    public void onItemClick(View view, ColorItem item, int position) {
        if (listener != null) listener.onColorSelected(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The palette is rebuilt every time the view is created, so adapter positions always match
     * this fixed order.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.picker_setting_fragment,
                container, false);

        // Thirty entries in all; with six columns they fill exactly five rows.
        colors = new ArrayList<>();
        colors.add(new ColorItem("#FFFFFF"));
        colors.add(new ColorItem("#000000"));
        colors.add(new ColorItem("#19CAAD"));
        colors.add(new ColorItem("#8CC7B5"));

        colors.add(new ColorItem("#A0EEE1"));
        colors.add(new ColorItem("#BEE7E9"));
        colors.add(new ColorItem("#BEEDC7"));
        colors.add(new ColorItem("#D6D5B7"));

        colors.add(new ColorItem("#D1BA74"));
        colors.add(new ColorItem("#ECAD9E"));
        colors.add(new ColorItem("#F4606C"));
        colors.add(new ColorItem("#666666"));

        colors.add(new ColorItem("#CC9999"));
        colors.add(new ColorItem("#CC6666"));
        colors.add(new ColorItem("#CC3333"));
        colors.add(new ColorItem("#FF0000"));

        colors.add(new ColorItem("#990000"));
        colors.add(new ColorItem("#CC9966"));
        colors.add(new ColorItem("#FF9933"));
        colors.add(new ColorItem("#FF6600"));

        colors.add(new ColorItem("#CC9900"));
        colors.add(new ColorItem("#999966"));
        colors.add(new ColorItem("#99CC66"));
        colors.add(new ColorItem("#33CC00"));

        colors.add(new ColorItem("#669966"));
        colors.add(new ColorItem("#66CCCC"));
        colors.add(new ColorItem("#0099FF"));
        colors.add(new ColorItem("#666699"));

        colors.add(new ColorItem("#9966CC"));
        colors.add(new ColorItem("#FF66CC"));

        recyclerView = view.findViewById(R.id.recyclerView);
        // Six swatches per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 6);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpacingDecoration(10, 10, 10, 10));

        // The adapter keeps this same list, so later changes to it show only after the adapter is
        // notified.
        adapter = new FontColorAdapter(colors);
        // Registers this fragment so taps reach onItemClick.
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
     * May be called at any time; onItemClick reads the field on each tap.
     */
    public void setListener(PhotoPickerFragment.PickerListener listener)
    {
        this.listener = listener;
    }

}
