package draft;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import state.SelectionState;

/**
 * Reads and writes the draft files of one folder: the content goes to the file, the colours to
 * SelectionState under the file name.
 */
public class DraftStore {
    private static final String TAG = "DraftStore";

    private final File file;
    private final SelectionState selectionState = new SelectionState();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private DraftListener listener;

    public DraftStore(File file) {
        this.file = file;
    }

    public void setListener(DraftListener listener) {
        this.listener = listener;
    }

    /**
     * Reads the file and hands its name and content to the listener, on the main thread.
     */
    public void load() {
        // Reads on the calling thread; only the listener call is posted to the main thread.
        final String content;
        try {
            content = read(file);
        } catch (IOException e) {
            // On a read error the listener is never called.
            Log.e(TAG, "load " + file, e);
            return;
        }
        final String name = file.getName();
        mainHandler.post(() -> {
            // Checked when the post runs, so a listener cleared in the meantime gets nothing.
            if (listener != null) {
                listener.onDraftLoaded(name, content);
            }
        });
    }

    /**
     * Writes content to fileName in the folder of this store's file and keeps its colours. Empty
     * content writes nothing. With finish, the listener's onPositionSelected(4) follows the save
     * on the main thread.
     */
    public void save(String fileName, String title, String content, String background,
                     String textColor, boolean finish) {
        // Empty or null content keeps nothing, not even the colours, and never calls the listener.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        File folder = file.getParentFile();
        // Without a parent folder, fileName is relative to the working directory.
        File target = folder == null ? new File(fileName) : new File(folder, fileName);
        try {
            if (folder != null) {
                folder.mkdirs();
            }
            write(target, content);
        } catch (IOException e) {
            Log.e(TAG, "save " + target, e);
            return;
        }
        // Colours are kept only once the content has been written.
        selectionState.save(fileName, background, textColor);
        if (finish) {
            mainHandler.post(() -> {
                if (listener != null) {
                    listener.onPositionSelected(4);
                }
            });
        }
    }

    private static String read(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            // The length is cast to int, so files of 2 GiB or more do not fit.
            byte[] buffer = new byte[(int) file.length()];
            int offset = 0;
            int count;
            // read returns -1 at the end; if the file shrank, offset stays short and only the
            // bytes read are decoded.
            while (offset < buffer.length && (count = in.read(buffer, offset, buffer.length - offset)) > 0) {
                offset += count;
            }
            return new String(buffer, 0, offset, StandardCharsets.UTF_8);
        }
    }

    private static void write(File file, String content) throws IOException {
        // An existing file is truncated and overwritten.
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        }
    }
}
