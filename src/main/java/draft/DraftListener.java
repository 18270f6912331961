package draft;

/**
 * Receives what a DraftStore loads and saves, on the main thread.
 */
public interface DraftListener {
    /** A loaded draft: its file name and its content. */
    void onDraftLoaded(String name, String content);

    /** Called with 4 once a save with finish=true is written, to close the editor. */
    void onPositionSelected(int position);
}
