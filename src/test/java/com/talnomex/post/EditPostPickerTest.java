/*
 * Opens EditPostActivity on a plain "Hello" draft and works the picker panel behind the format
 * bar's media button: text colour, background theme, emoji, and photos from the gallery, the
 * camera and the photo editor. Each tap is followed by 200 ms of main-looper time. Started intents
 * are answered with RESULT_OK, as the other app would answer. For photos the checks are the
 * editor's HTML and the size at which the image span is drawn once loaded.
 */
package com.talnomex.post;

import static com.talnomex.post.EditPostActivityTest.editor;
import static com.talnomex.post.EditPostActivityTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.style.ReplacementSpan;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import com.talnomex.android.R;
import com.talnomex.post.photoeditor.EditImageActivity;
import draft.DraftStore;
import org.wordpress.aztec.AztecText;
import state.SelectionState;

/** The picker panel's jobs, each from the tap in the panel to what EditPostActivity's editor shows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditPostPickerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    File draft;
    EditPostActivity activity;

    @Before
    public void openDraft() {
        draft = new File(folder.getRoot(), "note");
        // The draft carries no colours, so any colour seen later comes from the picker.
        new DraftStore(draft).save("note", "", "Hello", null, null, false);
        activity = open(draft, true).get();
    }

    private void idle() {
        // idleFor also advances the clock, so runnables posted with a delay of up to 200 ms run as
        // well.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private boolean panelShown() {
        return activity.findViewById(R.id.photo_fragment_container).getVisibility() == View.VISIBLE;
    }

    /** Row `position` of the list `id` shown in the picker panel. */
    private View row(int id, int position) {
        RecyclerView list = activity.findViewById(R.id.photo_fragment_container).findViewById(id);
        // A view holder exists only for a bound row, so the list is scrolled to the row and idled
        // first. Without that, findViewHolderForAdapterPosition can return null.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private AztecText text() {
        return editor(activity).getAztecText();
    }

    @Test
    public void mediaButtonShowsAndHidesThePanel() {
        tap(R.id.format_bar_button_media);
        assertTrue(panelShown());
        // The theme button appears only while the panel is shown, and is gone again once the panel
        // hides.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.format_bar_button_theme).getVisibility());
        tap(R.id.format_bar_button_media);
        assertFalse(panelShown());
        assertEquals(View.GONE, activity.findViewById(R.id.format_bar_button_theme).getVisibility());
    }

    @Test
    public void settingColourSetsTextColourAndKeepsItWithTheDraft() {
        tap(R.id.format_bar_button_media);
        tap(R.id.format_bar_button_setting);
        row(R.id.recyclerView, 2).performClick();
        assertEquals(Color.parseColor("#19CAAD"), text().getCurrentTextColor());
        // A new SelectionState finds the chosen colour under the draft's name "note", so the
        // choice is stored apart from the editor.
        assertEquals("#19CAAD", new SelectionState().find("note").textColor);
    }

    @Test
    public void themeSetsColourOrTiledBackgroundAndKeepsIt() {
        tap(R.id.format_bar_button_media);
        tap(R.id.format_bar_button_theme);
        row(R.id.recyclerView, 1).performClick();
        // Row 1 gives a plain black background. Row 30 below gives a bitmap tiled with REPEAT,
        // stored under the name editor_bg_1.
        assertEquals(Color.BLACK, ((ColorDrawable) text().getBackground()).getColor());
        row(R.id.recyclerView, 30).performClick();
        BitmapDrawable tiled = (BitmapDrawable) text().getBackground();
        assertEquals(Shader.TileMode.REPEAT, tiled.getTileModeX());
        assertEquals("editor_bg_1", new SelectionState().find("note").background);
    }

    @Test
    public void emojiGoesInAtTheCursor() {
        tap(R.id.format_bar_button_media);
        text().setSelection(2);
        row(R.id.picker_emoji_list, 0).performClick();
        String emoji = activity.getResources().getStringArray(R.array.picker_emoji)[0];
        // The first entry of the picker_emoji array goes in at cursor 2, between "He" and "llo".
        assertEquals("He" + emoji + "llo", text().getText().toString());
    }

    /** Taps the panel's gallery button and gives the intent it started. */
    private Intent started(int button) {
        tap(R.id.format_bar_button_media);
        tap(R.id.format_bar_button_gallery);
        tap(button);
        // peek leaves the intent in place, so the same intent can later be passed to answer.
        return shadowOf(activity).peekNextStartedActivityForResult().intent;
    }

    private void answer(Intent started, Intent result) {
        // Delivers the result as if the started activity had returned RESULT_OK with the given
        // data, which may be null.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, result);
        idle();
    }

    private File image(File file, int width, int height) throws Exception {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private String shownSize(ReplacementSpan image) {
        Paint.FontMetricsInt metrics = new Paint.FontMetricsInt();
        // The image is the character at 5 to 6, just after "Hello". getSize gives its drawn width
        // and fills metrics, whose negated ascent is its height, e.g. "6x4".
        return image.getSize(text().getPaint(), text().getText(), 5, 6, metrics) + "x" + -metrics.ascent;
    }

    /** The editor holds one image, registered with MediaStore, drawn at the given size once loaded. */
    private void assertImageShown(String size) throws Exception {
        String html = editor(activity).getContent(null).toString();
        // The image stands right after "Hello", and its src is a MediaStore images URI ending in a
        // numeric id.
        assertTrue(html, html.matches("Hello<img src=\"" + MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/\\d+\">"));
        ReplacementSpan image = text().getText().getSpans(0, 6, ReplacementSpan.class)[0];
        // The image loads asynchronously, so the size is polled up to 100 times, 20 ms apart,
        // idling the looper each time.
        for (int i = 0; i < 100 && !size.equals(shownSize(image)); i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(size, shownSize(image));
    }

    @Test
    public void chosenPhotoIsInserted() throws Exception {
        File picture = image(new File(folder.getRoot(), "red.png"), 6, 4);
        text().setSelection(5);
        answer(started(R.id.picker_choose_photo), new Intent().setData(Uri.fromFile(picture)));
        // A 6x4 picture is drawn at its own size of 6x4, not scaled up.
        assertImageShown("6x4");
    }

    @Test
    public void takenPhotoIsInserted() throws Exception {
        text().setSelection(5);
        Intent camera = started(R.id.picker_capture_photo);
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Writes the picture the camera would have written, into the app's external Pictures
        // folder under the output URI's last path segment. The test then answers with no data.
        image(new File(activity.getExternalFilesDir("Pictures"), output.getLastPathSegment()), 6, 4);
        answer(camera, null);
        assertImageShown("6x4");
    }

    @Test
    public void editedPhotoIsInserted() throws Exception {
        File picture = image(new File(folder.getRoot(), "edited.png"), 960, 480);
        text().setSelection(5);
        Intent editor = started(R.id.picker_photo_editor);
        assertEquals(EditImageActivity.class.getName(), editor.getComponent().getClassName());
        answer(editor, null); // OK without data inserts nothing
        assertEquals("Hello", editor(activity).getContent(null).toString());
        answer(editor, new Intent().putExtra("uri", Uri.fromFile(picture).toString()));
        int width = editor(activity).getMaxMediaSize();
        // The 960x480 picture is drawn at the editor's maximum media size in width and half of
        // that in height, which keeps its 2:1 ratio.
        assertImageShown(width + "x" + width / 2);
    }
}
