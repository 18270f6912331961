/*
 * Builds an edited image on one bitmap canvas. Choosing a scale type, or the default drawable,
 * replaces the canvas with a fresh bitmap of that drawable's size. Each sticker from the dialog is
 * painted into the current bitmap. Saving writes the bitmap on a background thread, then goes back
 * to the UI thread to finish or show an error. When storage permission is first needed,
 * onPermissionResult retries the save.
 */
package com.talnomex.post.photoeditor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talnomex.android.R;
import com.talnomex.post.photoeditor.base.BaseActivity;

import java.io.File;

import app.scaletype.OnScaleTypeSelectedListener;
import app.scaletype.ScaleTypeAdapter;
import app.util.ImageUtils;
import app.util.PermissionUtils;

/**
 * Composes an image: a canvas in the chosen scale type with stickers placed on it. Saving finishes
 * with RESULT_OK and the saved image's URI string in the "uri" extra.
 */
public class EditImageActivity extends BaseActivity implements OnScaleTypeSelectedListener,
        StickerDialogFragment.OnStickerSelectedListener {
    private ImageView canvasView;
    /**
     * The one bitmap that canvasView shows and that stickers are drawn into; onDrawableSelected
     * replaces it whole, so stickers drawn earlier are dropped when a new scale type is picked.
     */
    private Bitmap canvasBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_image);
        canvasView = (ImageView) findViewById(R.id.imgCanvas);

        RecyclerView scaleTypeRecyclerView = (RecyclerView) findViewById(R.id.rvScaleType);
        scaleTypeRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The adapter is given this activity as its listener for scale type choices.
        scaleTypeRecyclerView.setAdapter(new ScaleTypeAdapter(this));

        findViewById(R.id.btnSticker).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StickerDialogFragment stickerDialogFragment = new StickerDialogFragment();
                // The dialog reports its choice back to this activity as its listener.
                stickerDialogFragment.setListener(EditImageActivity.this);
                stickerDialogFragment.show(getSupportFragmentManager(), "sticker");
            }
        });
        findViewById(R.id.btnSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveImage();
            }
        });
        // The square canvas until a scale type is chosen.
        onDrawableSelected(ContextCompat.getDrawable(this, R.drawable.photo_editor_bg5));
    }

    /** Starts a new canvas of the drawable's size with the drawable drawn on it. */
    @Override
    public void onDrawableSelected(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // ARGB_8888 takes 4 bytes per pixel, so a 1080 by 1080 drawable gives a bitmap of about
        // 4.7 MB.
        canvasBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(canvasBitmap));
        canvasView.setImageBitmap(canvasBitmap);
    }

    /** Draws the sticker in the middle of the canvas. */
    @Override
    public void onBitmapSelected(Bitmap sticker) {
        // Centring: a 200 px sticker on a 1080 px canvas lands at x = (1080 - 200) / 2 = 440; a
        // sticker wider than the canvas gets a negative offset and is clipped on both sides.
        new Canvas(canvasBitmap).drawBitmap(sticker,
                (canvasBitmap.getWidth() - sticker.getWidth()) / 2f,
                (canvasBitmap.getHeight() - sticker.getHeight()) / 2f, null);
        // The bitmap changed in place and no new setImageBitmap call is made, so the view has to
        // be told to redraw.
        canvasView.invalidate();
    }

    private void saveImage() {
        // Before Android 10 the storage permission is asked first; onPermissionResult resumes.
        if (!PermissionUtils.requestStoragePermissions(this, 52)) {
            return;
        }
        showProgressDialog(getString(R.string.photo_editor_saving));
        // The field is copied to a final local, so the worker keeps saving this bitmap even if a
        // new scale type replaces canvasBitmap in the meantime.
        final Bitmap bitmap = canvasBitmap;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The current time in milliseconds keeps each saved name apart from earlier saves.
                final String path = ImageUtils.saveBitmap("photo_editor_" + System.currentTimeMillis(), bitmap,
                        EditImageActivity.this);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // onImageSaved touches views and finishes the activity, so it has to run
                        // on the UI thread.
                        onImageSaved(path);
                    }
                });
            }
        }).start();
    }

    private void onImageSaved(String path) {
        dismissProgressDialog();
        // With a null path the activity stays open, so the user can save again.
        if (path == null) {
            showSnackbar(getString(R.string.photo_editor_save_failed));
            return;
        }
        Intent data = new Intent();
        // The result is a file URI string built from the saved path.
        data.putExtra("uri", Uri.fromFile(new File(path)).toString());
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onPermissionResult(boolean isGranted, String permissionName) {
        if (isGranted) {
            // When permission is granted, saveImage runs again from its permission check.
            saveImage();
        } else {
            showSnackbar(getString(R.string.photo_editor_permission_denied));
        }
    }
}
