// Stand-in for the WordPress editor module's other (Gutenberg) editor fragment kind, which
// EditPostActivity checks for; the stand-in has no such editor.
package org.wordpress.android.editor;

public abstract class GutenbergEditorFragment extends EditorFragmentAbstract {
}
