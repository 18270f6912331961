// Stand-in for the WordPress editor module's image settings listener.
package org.wordpress.android.editor;

public interface EditorImageSettingsListener {

    void R(EditorImageMetaData imageMetaData);
}
