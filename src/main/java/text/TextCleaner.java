package text;

/**
 * Cleans text before it is rendered.
 */
public final class TextCleaner {

    private TextCleaner() {
    }

    /**
     * A null text becomes empty, and CR LF and lone CR line ends become LF.
     */
    public static String clean(String text) {
        if (text == null) {
            return "";
        }
        // CR LF has to be replaced first. Replacing lone CR first would turn CR LF into two line
        // ends.
        return text.replace("\r\n", "\n").replace('\r', '\n');
    }
}
