package media;

/**
 * What the editor is told about a picture or video it inserts.
 */
public class MediaMetadata {

    /**
     * False by default, so the metadata describes a picture unless setVideo(true) is called.
     */
    private boolean video;
    private int width;
    private int height;
    private int mediaType;

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }
}
