/*
 * Receives the touched view and the adapter position for row taps and long presses.
 */
package app.filelist;

import android.view.View;

public interface FileListListener {
    void onFileClick(View view, int position);
    void onFileLongClick(View view, int position);
}
