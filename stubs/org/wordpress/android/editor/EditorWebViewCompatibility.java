// Stand-in for the WordPress editor module's EditorWebViewCompatibility: its reflection failure
// exception (ReflectionException) and the listener told of one (ReflectionFailureListener).
package org.wordpress.android.editor;

public class EditorWebViewCompatibility {

    public static class ReflectionException extends Exception {
    }

    public interface ReflectionFailureListener {

        void onReflectionFailure(ReflectionException error);
    }
}
