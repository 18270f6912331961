package com.talnomex.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.wordpress.android.editor.AztecEditorFragment;
import org.wordpress.aztec.AztecText;

import draft.DraftStore;

/** EditPostActivity started by its VIEW intent on a draft file, the way Android starts it. */
@RunWith(RobolectricTestRunner.class)
public class EditPostActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    File draft;
    ActivityController<EditPostActivity> controller;

    @Before
    public void writeDraft() {
        draft = new File(folder.getRoot(), "note");
        new DraftStore(draft).save("note", "", "<b>Hello</b> world", "#112233", "#445566", false);
    }

    static ActivityController<EditPostActivity> open(File file, boolean exist) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.fromFile(file))
                .putExtra("exist", exist).putExtra("fileName", file.getName());
        intent.setComponent(RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, 0).getComponentInfo().getComponentName());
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
        AztecText text = editor(activity).i0();
        assertEquals("Hello world", text.getText().toString());
        assertEquals(Color.parseColor("#445566"), text.getCurrentTextColor());
        assertEquals(Color.parseColor("#112233"), ((ColorDrawable) text.getBackground()).getColor());
    }

    @Test
    public void editThenBackSavesAndCloses() throws Exception {
        EditPostActivity activity = open(draft, true).get();
        editor(activity).i0().getText().append("!");
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("<b>Hello</b> world!", read(draft));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void editsAreSavedOncePaused() throws Exception {
        EditPostActivity activity = open(draft, true).get();
        editor(activity).i0().getText().append("!");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        for (int i = 0; i < 100 && !read(draft).endsWith("!"); i++) {
            Thread.sleep(20);
        }
        assertEquals("<b>Hello</b> world!", read(draft));
    }

    @Test
    public void backWithEmptyContentClosesWithoutWriting() {
        File fresh = new File(folder.getRoot(), "fresh");
        EditPostActivity activity = open(fresh, false).get();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertFalse(fresh.exists());
    }

    @Test
    public void pauseSaves() throws Exception {
        controller = open(draft, true);
        editor(controller.get()).i0().getText().insert(0, "Hi ");
        controller.pause();
        assertEquals("Hi <b>Hello</b> world", read(draft));
    }

    @Test
    public void comesBackAfterRecreation() {
        controller = open(draft, true);
        editor(controller.get()).i0().getText().append(" again");
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        AztecText text = editor(controller.get()).i0();
        assertEquals("Hello world again", text.getText().toString());
        assertEquals(Color.parseColor("#445566"), text.getCurrentTextColor());
    }
}
