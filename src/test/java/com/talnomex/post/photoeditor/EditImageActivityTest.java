/*
 * Checks the photo editor screen through its views, as a user would reach them: the scale picker,
 * the sticker sheet, saving, a failed save and the permission callback. Each test starts from a
 * fresh activity that setUp creates and settles. canvas() reads the bitmap behind imgCanvas so
 * pixel sizes and colours can be compared. awaitSaved() bridges the background save and the main
 * looper by polling the progress dialog. findText() walks the view tree to find snackbar text.
 */
package com.talnomex.post.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talnomex.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditImageActivityTest {
    /**
     * Recreated before every test, so no state carries over between tests.
     */
    private EditImageActivity activity;

    @Before
    public void setUp() {
        // setupActivity runs the full start lifecycle, and idling then runs any layout or binding
        // that was posted.
        activity = Robolectric.setupActivity(EditImageActivity.class);
        idle();
    }

    @Test
    public void chosenScaleTypeSetsCanvasToItsRatio() {
        // The canvas begins square.
        assertEquals(canvas().getWidth(), canvas().getHeight());
        // Child 1 is the second bound row of the scale list, and its label must be 2:1 before it
        // is clicked.
        View item = ((RecyclerView) activity.findViewById(R.id.rvScaleType)).getChildAt(1);
        assertEquals("2:1", ((TextView) item.findViewById(R.id.txtFilterName)).getText().toString());
        item.performClick();
        // A 2:1 ratio means the width becomes twice the height, for example 800 by 400.
        assertEquals(2 * canvas().getHeight(), canvas().getWidth());
    }

    @Test
    public void stickerChosenInSheetIsPlacedOnCanvasAndSheetCloses() {
        activity.findViewById(R.id.btnSticker).performClick();
        idle();
        // The sheet is looked up by its fragment tag; a null here would mean it never opened.
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("sticker");
        RecyclerView stickers = sheet.getDialog().findViewById(R.id.rvEmoji);
        stickers.getChildAt(0).performClick();
        idle();
        // Choosing a sticker removes the sheet, so the tag no longer finds it.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("sticker"));
        // The centre pixel must now carry the sticker's colour, while the corner at (2,2) keeps
        // the canvas background, so the sticker is placed at the centre and does not fill the
        // whole canvas.
        assertEquals(0xFFE53935, canvas().getPixel(canvas().getWidth() / 2, canvas().getHeight() / 2));
        assertEquals(0xFFEEEEEE, canvas().getPixel(2, 2));
    }

    @Test
    public void saveReturnsUriOfImageWithCanvasSize() throws Exception {
        activity.findViewById(R.id.btnSave).performClick();
        // The progress dialog must be showing while the save runs, and awaitSaved waits on this
        // same dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        awaitSaved();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String uri = shadowOf(activity).getResultIntent().getStringExtra("uri");
        // The image is read back through the content resolver from the returned uri, which shows
        // the uri can be opened.
        Bitmap saved = BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(Uri.parse(uri)));
        assertEquals(canvas().getWidth(), saved.getWidth());
        assertEquals(canvas().getHeight(), saved.getHeight());
    }

    @Test
    public void failedSaveShowsSnackbarAndStays() throws Exception {
        File dir = activity.getExternalFilesDir("images");
        // delete only succeeds on an empty directory; putting a plain file in its place makes
        // writing into images fail.
        assertTrue(dir.delete() && dir.createNewFile());
        activity.findViewById(R.id.btnSave).performClick();
        awaitSaved();
        // After a failed save the activity does not finish, so no result is set.
        assertFalse(activity.isFinishing());
        assertNotNull(findText(activity.findViewById(android.R.id.content), activity.getString(R.string.photo_editor_save_failed)));
    }

    @Test
    public void permissionResult52ReachesOnPermissionResultUnlessEmpty() throws Exception {
        // Empty permission and result arrays must do nothing, so no dialog appears.
        activity.onRequestPermissionsResult(52, new String[0], new int[0]);
        idle();
        assertNull(ShadowDialog.getLatestDialog());

        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // A denial shows the permission-denied message in the content view.
        activity.onRequestPermissionsResult(52, permissions, new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        assertNotNull(findText(activity.findViewById(android.R.id.content), activity.getString(R.string.photo_editor_permission_denied)));

        // A grant starts the save, and it ends with RESULT_OK just as the save button does.
        activity.onRequestPermissionsResult(52, permissions, new int[]{PackageManager.PERMISSION_GRANTED});
        awaitSaved();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    private Bitmap canvas() {
        // The casts expect imgCanvas to hold a BitmapDrawable; any other drawable throws
        // ClassCastException.
        return ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.imgCanvas)).getDrawable()).getBitmap();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the saving thread has handed back and the progress dialog closed. */
    private void awaitSaved() throws InterruptedException {
        Dialog progress = ShadowDialog.getLatestDialog();
        // Polls at most 500 times with 10 ms sleeps, about 5 seconds. Each sleep gives the saving
        // thread time to run, and each idle runs whatever it posted back to the main looper.
        for (int i = 0; i < 500 && progress.isShowing(); i++) {
            Thread.sleep(10);
            idle();
        }
        // Fails if the dialog is still showing when the polling stops.
        assertFalse(progress.isShowing());
        // A last idle runs work queued by the dismissal, such as setting the result or showing a
        // snackbar.
        idle();
    }

    /**
     * Depth-first, pre-order search that returns the first TextView whose text equals the given
     * text exactly, or null if none does.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
