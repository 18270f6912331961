// Stand-in for the WordPress editor module's media listener: AztecEditorFragment reports through
// it when media inserted with x() has loaded.
package org.wordpress.android.editor;

public interface d_2 {

    void Y(int localId, String mediaUrl, int progress);
}
