package items;

/**
 * One entry of the picker's emoji list: the text that is inserted into the post.
 */
public class MediaItem {
    private final String text;

    public MediaItem(String text) {
        // The same text is both the grid label and what gets inserted.
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
