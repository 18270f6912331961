package app.util;

/**
 * The editor a picker panel is opened for: the Aztec editor or the plain editor.
 */
public enum PickerType {
    /**
     * Only tells which editor's panel is meant.
     */
    AZTEC_EDITOR_PICKER,
    EDITOR_PICKER
}
