/*
 * Starts EditPostActivity through Robolectric the way a VIEW intent on a draft file would, and
 * checks loading, saving and closing against that file on disk. Each test first writes a fresh
 * draft into a temporary folder with DraftStore. open builds the intent and runs the activity up
 * to resumed, editor finds the editing fragment, and read returns the file's text. open, editor
 * and prepareFileProvider are shared with the other editor and preview tests.
 */
package com.talnomex.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.wordpress.android.editor.AztecEditorFragment;
import org.wordpress.aztec.AztecText;

import draft.DraftStore;

/** EditPostActivity started by its VIEW intent on a draft file, the way Android starts it. */
@RunWith(RobolectricTestRunner.class)
public class EditPostActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The draft lives under the temporary folder rule's root, so each test starts from its own
     * copy.
     */
    File draft;
    ActivityController<EditPostActivity> controller;

    @Before
    public void writeDraft() {
        draft = new File(folder.getRoot(), "note");
        // The third argument is the HTML, the fourth the background colour and the fifth the text
        // colour, as draftOpensWithItsContentAndColours shows.
        new DraftStore(draft).save("note", "", "<b>Hello</b> world", "#112233", "#445566", false);
    }

    /**
     * FileProvider keeps each authority's roots in a static map for the life of the process, but
     * every Robolectric test has its own storage folders: forget the last test's roots. The shared
     * public folders sit in the external storage, as on a device.
     */
    public static void prepareFileProvider() {
        // Points the shared public folders at this test run's external storage folder.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        try {
            // sCache is the private static field that holds the roots, so it can only be reached
            // by reflection.
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            // If the field cannot be found, the test fails here rather than running with stale
            // roots.
            throw new AssertionError(e);
        }
    }

    static ActivityController<EditPostActivity> open(File file, boolean exist) {
        prepareFileProvider();
        // "exist" and "fileName" travel as extras beside the file URI, which is the intent's data.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.fromFile(file))
                .putExtra("exist", exist).putExtra("fileName", file.getName());
        // Asks the package manager which component handles this VIEW intent, so the manifest's
        // intent filter is exercised. If nothing matches, resolveActivity returns null and the
        // chain fails.
        intent.setComponent(RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, 0).getComponentInfo().getComponentName());
        // setup runs create, start, post-create, resume and visible. The idle then runs what the
        // activity posted while starting.
        ActivityController<EditPostActivity> controller = Robolectric.buildActivity(EditPostActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    static AztecEditorFragment editor(EditPostActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AztecEditorFragment) {
                return (AztecEditorFragment) fragment;
            }
        }
        throw new AssertionError("no editor");
    }

    static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void draftOpensWithItsContentAndColours() {
        EditPostActivity activity = open(draft, true).get();
        AztecText text = editor(activity).getAztecText();
        // The bold markup becomes spans, so only "Hello world" is left in the string.
        assertEquals("Hello world", text.getText().toString());
        assertEquals(Color.parseColor("#445566"), text.getCurrentTextColor());
        assertEquals(Color.parseColor("#112233"), ((ColorDrawable) text.getBackground()).getColor());
    }

    @Test
    public void editThenBackSavesAndCloses() throws Exception {
        EditPostActivity activity = open(draft, true).get();
        editor(activity).getAztecText().getText().append("!");
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // The file is read back as exactly the editor's HTML, with the added "!" after the closing
        // bold tag.
        assertEquals("<b>Hello</b> world!", read(draft));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void editsAreSavedOncePaused() throws Exception {
        EditPostActivity activity = open(draft, true).get();
        editor(activity).getAztecText().getText().append("!");
        // Advances the main looper's clock by 500 ms. The loop then allows up to 100 × 20 ms of
        // real time for a write that finishes on another thread.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        for (int i = 0; i < 100 && !read(draft).endsWith("!"); i++) {
            Thread.sleep(20);
        }
        assertEquals("<b>Hello</b> world!", read(draft));
    }

    @Test
    public void newPostWithoutFileIsSavedInTheDraftsFolder() throws Exception {
        // Started with no intent and so with no file, the activity has to choose a file for the
        // new post itself.
        controller = Robolectric.buildActivity(EditPostActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        editor(controller.get()).getAztecText().getText().append("New");
        controller.pause();
        // Pausing writes the new post as the only file in the app's "drafts" folder.
        File[] drafts = new File(controller.get().getFilesDir(), "drafts").listFiles();
        assertEquals(1, drafts.length);
        assertEquals("New", read(drafts[0]));
    }

    @Test
    public void backWithEmptyContentClosesWithoutWriting() {
        File fresh = new File(folder.getRoot(), "fresh");
        EditPostActivity activity = open(fresh, false).get();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // With nothing typed, back neither writes nor creates the file, which did not exist
        // before.
        assertFalse(fresh.exists());
    }

    @Test
    public void pauseSaves() throws Exception {
        controller = open(draft, true);
        editor(controller.get()).getAztecText().getText().insert(0, "Hi ");
        controller.pause();
        // Text inserted at offset 0 lands before the bold span, so it is saved outside the <b>
        // tag.
        assertEquals("Hi <b>Hello</b> world", read(draft));
    }

    @Test
    public void comesBackAfterRecreation() {
        controller = open(draft, true);
        editor(controller.get()).getAztecText().getText().append(" again");
        // recreate destroys the activity and builds a new one from its saved state; the typed text
        // and the text colour must survive this.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        AztecText text = editor(controller.get()).getAztecText();
        assertEquals("Hello world again", text.getText().toString());
        assertEquals(Color.parseColor("#445566"), text.getCurrentTextColor());
    }
}
