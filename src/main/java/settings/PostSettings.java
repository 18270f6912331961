package settings;

/**
 * The colours saved for one draft; either may be null when none was chosen.
 */
public class PostSettings {
    /**
     * When find() returns an instance, at least one of the two fields is non-null.
     */
    public String textColor;
    public String background;
}
