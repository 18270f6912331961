// Stand-in for the WordPress editor module's exception for an editor fragment that isn't added
// to its activity yet (no registry serves the module).
package org.wordpress.android.editor;

public class EditorFragmentNotAddedException extends Exception {

    public EditorFragmentNotAddedException() {
        super("the editor fragment is not added");
    }
}
