package app.util;

public class AppInfo {

    /** The editor's setting: whether its picker tab buttons show before the media button is used. */
    public static boolean getEditorConfig() {
        // Always false: the tab buttons stay hidden until the media button is used.
        return false;
    }
}
