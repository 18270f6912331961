// Stand-in for the WordPress editor module's EditorWebViewCompatibility: its reflection failure
// exception (a_2) and the listener told of one (b_2).
package org.wordpress.android.editor;

public class EditorWebViewCompatibility {

    public static class a_2 extends Exception {
    }

    public interface b_2 {

        void Z(a_2 error);
    }
}
