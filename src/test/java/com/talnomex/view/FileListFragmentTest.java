/*
 * Fills a temporary folder with two drafts saved through DraftStore, each with its own colours,
 * content length and modification time, plus one subfolder. It then shows FileListFragment for
 * that folder in a bare activity. The tests read rows by position from the RecyclerView, so they
 * rely on the order of the listing: folders first, then drafts newest first. They cover how rows
 * look, opening a draft, select mode, and reloading when a PostEvent is posted on the default
 * EventBus.
 */
package com.talnomex.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.event.PostEvent;
import com.talnomex.android.R;
import de.greenrobot.event.EventBus;
import draft.DraftStore;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class FileListFragmentTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File folder;
    private FragmentActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        folder = tmp.newFolder("drafts");
        // The store points at open.txt in the folder, and named saves are written beside it in the
        // same folder.
        DraftStore store = new DraftStore(new File(folder, "open.txt"));
        // The fourth and fifth arguments are the background and text colours, which the row colour
        // assertions check. The 10-character content gives the 10 B size.
        store.save("older.txt", "t", "0123456789", "#FF0000", "#00FF00", false);
        store.save("newer.txt", "t", "abc", "#0000FF", "#FFFFFF", false);
        long now = System.currentTimeMillis();
        // Back-dating the files by 3 hours and 5 minutes sets both the order of the rows and the
        // relative time labels.
        new File(folder, "older.txt").setLastModified(now - 3 * 60 * 60 * 1000L);
        new File(folder, "newer.txt").setLastModified(now - 5 * 60 * 1000L);
        // An empty subfolder, which the list must show as a folder row.
        new File(folder, "sub").mkdir();

        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, FileListFragment.newInstance(new File(folder, "open.txt").getPath()))
                .commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        list = activity.findViewById(R.id.file_list);
    }

    private View row(int i) {
        return list.getChildAt(i);
    }

    private String text(int i, int id) {
        return ((TextView) row(i).findViewById(id)).getText().toString();
    }

    private int background(int i) {
        // The colour swatch is a GradientDrawable, and its fill colour list's default colour is
        // the draft's background.
        GradientDrawable shape = (GradientDrawable) row(i).findViewById(R.id.bg_color).getBackground();
        return shape.getColor().getDefaultColor();
    }

    @Test
    public void listsFolderAndDraftsWithSizesTimesAndColours() {
        // Three rows: the folder first, then newer.txt (3 bytes) and then older.txt (10 bytes).
        assertEquals(3, list.getChildCount());
        assertEquals("sub", text(0, R.id.file_name));
        assertEquals("Folder", text(0, R.id.file_size));
        assertEquals("newer.txt", text(1, R.id.file_name));
        assertEquals("3 B", text(1, R.id.file_size));
        assertTrue(text(1, R.id.file_time), text(1, R.id.file_time).startsWith("5 min"));
        assertEquals("older.txt", text(2, R.id.file_name));
        assertEquals("10 B", text(2, R.id.file_size));
        assertTrue(text(2, R.id.file_time), text(2, R.id.file_time).startsWith("3 hr"));
        // Text colours come from the saved settings: white for newer.txt and green for older.txt.
        assertEquals(Color.WHITE, ((TextView) row(1).findViewById(R.id.file_name)).getCurrentTextColor());
        assertEquals(Color.GREEN, ((TextView) row(2).findViewById(R.id.file_name)).getCurrentTextColor());
        assertEquals(Color.BLUE, background(1));
        assertEquals(Color.RED, background(2));
    }

    @Test
    public void tapOpensDraftInEditor() {
        // Row 2 is older.txt, so its file URI and name are expected in the intent.
        row(2).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.fromFile(new File(folder, "older.txt")), intent.getData());
        assertEquals("com.talnomex.post.EditPostActivity", intent.getComponent().getClassName());
        // exist and fileName are the same extras StartApp sends, so the editor treats the file as
        // an existing draft.
        assertTrue(intent.getBooleanExtra("exist", false));
        assertEquals("older.txt", intent.getStringExtra("fileName"));
    }

    @Test
    public void longPressSelectsRowAndSavedEventReloads() {
        int divider = activity.getColor(R.color.colorDivider);
        // A long press enters select mode and gives that row the divider colour, while the other
        // rows stay white.
        row(1).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(divider, ((ColorDrawable) row(1).getBackground()).getColor());
        assertEquals(Color.WHITE, ((ColorDrawable) row(2).getBackground()).getColor());
        // An unselected row's icon has no colour filter.
        assertNull(((ImageView) row(2).findViewById(R.id.file_icon)).getDrawable().getColorFilter());
        // In select mode a tap toggles the row instead of opening it.
        row(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(Color.WHITE, ((ColorDrawable) row(1).getBackground()).getColor());

        // A third draft saved with null colours does not show in the list until the event below.
        new DraftStore(new File(folder, "open.txt")).save("third.txt", "t", "x", null, null, false);
        // Posting the event makes the fragment list the folder again, giving four rows.
        EventBus.getDefault().post(new PostEvent(4));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, list.getChildCount());
    }
}
