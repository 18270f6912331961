/*
 * Opens EditPostActivity on a draft and works its options menu, ViewPager pages and format-bar
 * buttons as a user would. Items are chosen through the Toolbar's menu after idling the looper, so
 * the menu matches the current page. Each result is read from the started intents, the WebView's
 * last loaded page, the pager's current item or the editor's text. The pager shows the editor at
 * 0, the file list at 1 and the preview at 2.
 */
package com.talnomex.post;

import static app.preview.PostPreviewFragmentTest.chosen;
import static com.talnomex.post.EditPostActivityTest.editor;
import static com.talnomex.post.EditPostActivityTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import java.io.File;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.wordpress.android.editor.R;
import org.wordpress.aztec.AztecText;

import com.talnomex.scratch.ScratchActivity;
import com.talnomex.view.AboutActivity;

import draft.DraftStore;

/** EditPostActivity's menu, pages and toolbar, from its VIEW intent on a draft. */
@RunWith(RobolectricTestRunner.class)
public class EditPostPagesTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    EditPostActivity activity;

    @Before
    public void openDraft() {
        // Runs AsyncTask bodies on the calling thread, so any task an action starts has finished
        // when select returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        File draft = new File(folder.getRoot(), "note");
        new DraftStore(draft).save("note", "", "<b>Hello</b> world", "#112233", "#445566", false);
        activity = open(draft, true).get();
    }

    private Menu menu() {
        // The toolbar acting as the action bar holds the menu. Idling first lets a pending menu
        // rebuild run, so item visibility and titles are current.
        Toolbar bar = activity.findViewById(androidx.appcompat.R.id.action_bar);
        shadowOf(Looper.getMainLooper()).idle();
        return bar.getMenu();
    }

    private void select(int id) {
        // Insists the item is visible, since a user could only tap a visible one.
        assertTrue(menu().findItem(id).isVisible());
        menu().performIdentifierAction(id, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int page() {
        return ((ViewPager) activity.findViewById(com.talnomex.android.R.id.pager)).getCurrentItem();
    }

    @Test
    public void previewShowsThePostWithItsColoursAndShares() {
        select(com.talnomex.android.R.id.menu_preview);
        // Choosing preview turns the pager to page 2.
        assertEquals(2, page());
        WebView web = activity.findViewById(com.talnomex.android.R.id.post_preview_web_view);
        String page = shadowOf(web).getLastLoadDataWithBaseURL().data;
        // The draft's colours, background #112233 and text #445566, reach the preview body's
        // style.
        assertTrue(page, page.contains("background-color:#112233; color:#445566 \"><b>Hello</b> world</body>"));
        // While the preview page is showing, the preview item is hidden.
        assertFalse(menu().findItem(com.talnomex.android.R.id.menu_preview).isVisible());

        select(com.talnomex.android.R.id.menu_share_text);
        assertEquals("Hello world", chosen(activity).getStringExtra(Intent.EXTRA_TEXT));
        select(com.talnomex.android.R.id.menu_share_html);
        Intent html = chosen(activity);
        assertEquals("text/html", html.getType());
        assertEquals("<b>Hello</b> world", html.getStringExtra(Intent.EXTRA_TEXT));
        web.setMinimumWidth(40); // Robolectric's WebView lays out no page of its own
        web.setMinimumHeight(30);
        select(com.talnomex.android.R.id.menu_share_image);
        // Once the WebView has a size, sharing it as an image gives a chooser that carries a
        // stream.
        assertNotNull(chosen(activity).getParcelableExtra(Intent.EXTRA_STREAM));
        select(com.talnomex.android.R.id.menu_share_crop_image);
        // Crop image starts no chooser; it opens ScratchActivity directly.
        Intent scratch = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScratchActivity.class.getName(), scratch.getComponent().getClassName());
    }

    @Test
    public void aboutItemOpensAboutScreen() {
        select(com.talnomex.android.R.id.menu_about);
        assertEquals(AboutActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void htmlModeTogglesFromMenuAndToolbar() {
        select(com.talnomex.android.R.id.menu_html_mode);
        // HTML mode shows the source with its tags, and the item's title then offers visual mode.
        assertEquals("<b>Hello</b> world", editor(activity).getAztecText().getText().toString());
        assertEquals(activity.getString(com.talnomex.android.R.string.menu_visual_mode),
                menu().findItem(com.talnomex.android.R.id.menu_html_mode).getTitle().toString());
        // The format bar's HTML button switches back to visual mode, and the menu title follows.
        activity.findViewById(R.id.format_bar_button_html).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Hello world", editor(activity).getAztecText().getText().toString());
        assertEquals(activity.getString(com.talnomex.android.R.string.menu_html_mode),
                menu().findItem(com.talnomex.android.R.id.menu_html_mode).getTitle().toString());
    }

    @Test
    public void toolbarDeletesBeforeTheCursor() {
        AztecText text = editor(activity).getAztecText();
        View delete = activity.findViewById(R.id.format_bar_button_delete);
        text.setSelection(5);
        delete.performClick();
        assertEquals("Hel world", text.getText().toString());
        // At cursor 1, only the 'H' before it is removed.
        text.setSelection(1);
        delete.performClick();
        assertEquals("el world", text.getText().toString());
        // At cursor 0 nothing stands before the cursor, so the text is left as it was.
        text.setSelection(0);
        delete.performClick();
        assertEquals("el world", text.getText().toString());
    }

    @Test
    public void fileListPageAndBackReturnToTheEditor() {
        activity.findViewById(R.id.format_bar_button_file_list).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The file-list button turns the pager to page 1.
        assertEquals(1, page());
        // Back from page 1 or from page 2 returns to the editor page without finishing the
        // activity.
        activity.onBackPressed();
        assertEquals(0, page());
        select(com.talnomex.android.R.id.menu_preview);
        activity.onBackPressed();
        assertEquals(0, page());
        assertFalse(activity.isFinishing());
        // An empty media id is answered with false, and "7" with true.
        assertFalse(activity.onMediaRetryClicked(""));
        assertTrue(activity.onMediaRetryClicked("7"));
        // The close button finishes the activity.
        activity.findViewById(R.id.format_bar_button_close).performClick();
        assertTrue(activity.isFinishing());
    }
}
