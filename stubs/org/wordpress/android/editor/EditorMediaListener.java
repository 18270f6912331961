// Stand-in for the WordPress editor module's media listener: AztecEditorFragment reports through
// it when media inserted with insertMedia() has loaded.
package org.wordpress.android.editor;

public interface EditorMediaListener {

    void onMediaLoaded(int localId, String mediaUrl, int progress);
}
