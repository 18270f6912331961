/*
 * Shows a bottom-sheet dialog with a three-column grid of drawable stickers and passes the tapped
 * sticker, decoded to a Bitmap, to a registered listener before closing. setupDialog inflates the
 * layout and attaches a callback to the sheet's behavior so that swiping the sheet hidden
 * dismisses the dialog. It then installs the adapter. Each view holder's click handler reads the
 * fragment's listener field, so setListener must be called before the user taps for the choice to
 * be delivered.
 */
package com.talnomex.post.photoeditor;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talnomex.android.R;

public class StickerDialogFragment extends BottomSheetDialogFragment {
    private OnStickerSelectedListener listener;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * When the sheet is swiped down to STATE_HIDDEN, the dialog itself is dismissed as well. Slide
     * offsets are ignored.
     */
    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
    };

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.fragment_bottom_sticker_emoji_dialog, null);
        dialog.setContentView(contentView);
        // The parent of the inflated view is the sheet container that the dialog creates, and its
        // CoordinatorLayout params carry the behavior. The parent exists only after setContentView
        // has attached contentView.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        // The callback is registered only when the behavior really is a BottomSheetBehavior; any
        // other behavior is left untouched.
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(bottomSheetCallback);
        }
        ((View) contentView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        RecyclerView stickerRecyclerView = contentView.findViewById(R.id.rvEmoji);
        // Three columns per row; with the two entries in stickerIds, both sit in the first row.
        stickerRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        stickerRecyclerView.setAdapter(new StickerAdapter());
    }

    public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.StickerViewHolder> {
        /**
         * Each entry is a drawable resource id indexed by adapter position. getItemCount returns
         * this array's length, so every bound position stays in range.
         */
        int[] stickerIds = {R.drawable.got_s, R.drawable.got_s};

        @Override
        public void onBindViewHolder(@NonNull StickerViewHolder stickerViewHolder, int position) {
            stickerViewHolder.imageView.setImageResource(stickerIds[position]);
        }

        @NonNull
        @Override
        public StickerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            // Passing false for attachToRoot lets RecyclerView add the row itself, while the row
            // still gets layout params from the parent.
            View view = inflater.inflate(R.layout.row_sticker, viewGroup, false);
            return new StickerViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return stickerIds.length;
        }

        class StickerViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;

            StickerViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.imgSticker);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            // getLayoutPosition maps the tapped row back to its stickerIds index,
                            // and the drawable is decoded into a new Bitmap on each tap.
                            listener.onBitmapSelected(BitmapFactory.decodeResource(getResources(), stickerIds[getLayoutPosition()]));
                        }
                        // Runs whether or not a listener is set, so any tap closes the sheet.
                        dismiss();
                    }
                });
            }
        }
    }

    /**
     * Replacing the listener later redirects every subsequent tap to the new one.
     */
    public void setListener(OnStickerSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnStickerSelectedListener {
        void onBitmapSelected(Bitmap sticker);
    }
}
