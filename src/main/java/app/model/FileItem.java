package app.model;

/**
 * One row of the file list: a draft file or a folder, with the colours saved for the draft.
 */
public class FileItem {
    public String fileName;
    public String folderName;
    public long size;
    /** Last modified time in milliseconds. */
    public long time;
    public boolean isFolder;
    public boolean selected;
    /**
     * Both colours are kept as text; nothing in this class parses them.
     */
    public String textColor;
    public String bgColor;
}
