package app.event;

/**
 * An event posted on the event bus: a type number and the values that go with it. Type 2 carries
 * a post to preview, type 4 tells that the drafts were saved.
 */
public class PostEvent {

    public final int type;

    public final Object[] data;

    public PostEvent(int type, Object... data) {
        this.type = type;
        // The varargs array is stored as passed. With no values it is an empty array, not null.
        this.data = data;
    }

    public boolean isType(int type) {
        return this.type == type;
    }
}
