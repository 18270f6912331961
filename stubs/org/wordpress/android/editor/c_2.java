// Stand-in for the WordPress editor module's image settings listener.
package org.wordpress.android.editor;

public interface c_2 {

    void R(EditorImageMetaData imageMetaData);
}
