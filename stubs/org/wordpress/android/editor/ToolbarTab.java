// Stand-in for the WordPress editor module's toolbar tabs: the buttons of AztecEditorFragment's
// format toolbar that open a tab of the app's picker.
package org.wordpress.android.editor;

public enum ToolbarTab {
    EMOJI(R.id.format_bar_button_emoji),
    GALLERY(R.id.format_bar_button_gallery),
    SETTING(R.id.format_bar_button_setting),
    THEME(R.id.format_bar_button_theme);

    private final int buttonId;

    ToolbarTab(int buttonId) {
        this.buttonId = buttonId;
    }

    /**
     * The id of this tab's toolbar button.
     */
    public int getButtonId() {
        return buttonId;
    }

    public interface OnTabClickListener {

        void onToolbarTabClicked(ToolbarTab tab);
    }
}
