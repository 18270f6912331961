/*
 * Checks DraftStore's save and load against a temporary folder, with a listener that writes each
 * callback into a shared list in the order it arrives. Callbacks are posted to the main looper, so
 * each step idles the looper before reading the list. Colours saved with a draft are read back
 * through SelectionState.find by file name, and empty content is checked to leave no trace.
 */
package draft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import settings.PostSettings;
import state.SelectionState;

@RunWith(RobolectricTestRunner.class)
public class DraftStoreTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * One list shared by all listeners in a test, so calls from a reopened store are added after
     * those from the first.
     */
    private final List<String> calls = new ArrayList<>();

    private DraftListener recorder() {
        return new DraftListener() {
            @Override
            public void onDraftLoaded(String name, String content) {
                calls.add("loaded " + name + " " + content);
            }

            @Override
            public void onPositionSelected(int position) {
                calls.add("position " + position);
            }
        };
    }

    @Test
    public void saveThenLoadGivesContentAndColours() throws Exception {
        File folder = tmp.newFolder("drafts");
        DraftStore store = new DraftStore(new File(folder, "new"));
        store.setListener(recorder());
        // Saving reports position 4 once the looper runs; no loaded callback is sent for a save.
        store.save("a.txt", "hello", "<b>hello</b> world", "#FFEEDD", "#112233", true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[position 4]", calls.toString());

        // A new store on the saved file; load() reports the file's name and stored content.
        DraftStore reopened = new DraftStore(new File(folder, "a.txt"));
        reopened.setListener(recorder());
        reopened.load();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[position 4, loaded a.txt <b>hello</b> world]", calls.toString());

        // The colours are stored apart from the draft file and found again by its name.
        PostSettings settings = new SelectionState().find("a.txt");
        assertEquals("#FFEEDD", settings.background);
        assertEquals("#112233", settings.textColor);
    }

    @Test
    public void emptyContentWritesNothing() throws Exception {
        File folder = tmp.newFolder("drafts");
        DraftStore store = new DraftStore(new File(folder, "new"));
        store.setListener(recorder());
        // With empty content, save writes no file, stores no settings and sends no callback.
        store.save("b.txt", "", "", "#FFEEDD", "#112233", true);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new File(folder, "b.txt").exists());
        assertNull(new SelectionState().find("b.txt"));
        assertEquals("[]", calls.toString());
    }
}
