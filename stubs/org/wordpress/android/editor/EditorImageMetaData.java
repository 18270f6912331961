// Stand-in for the WordPress editor module's EditorImageMetaData, the image settings that
// EditorImageSettingsListener.R(...) receives.
package org.wordpress.android.editor;

public class EditorImageMetaData {
}
