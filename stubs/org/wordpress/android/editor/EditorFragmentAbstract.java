// Stand-in for the WordPress editor module's abstract editor fragment (no registry serves the
// module): the editor as EditPostActivity keeps it, and the listener types of its host.
package org.wordpress.android.editor;

import android.content.Context;
import android.net.Uri;
import android.text.Editable;
import android.view.DragEvent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import media.MediaMetadata;

public abstract class EditorFragmentAbstract extends Fragment {

    /**
     * Listener of the editor; the host activity is taken as one when it implements it.
     */
    public interface EditorFragmentListener {
        void onEditorFragmentInitialized();

        void onAddMediaClicked();

        void onHtmlModeToggled();

        void onToolbarAction(ToolbarAction toolbarAction);

        boolean onMediaRetryClicked(String mediaId);

        void a(String mediaId);

        void w(String localMediaId);

        String b(String localId);

        void d();

        void I(String url);

        void L(String url);

        void i(int i);

        void B(String url, boolean contentUrl, int place);
    }

    /**
     * Drag and drop of media onto the editor.
     */
    public interface EditorDragAndDropListener {
        void onMediaDropped(ArrayList<Uri> uri);

        void onRequestDragAndDropPermissions(DragEvent event);
    }

    /**
     * The editor's toolbar actions other than the picker tabs (ToolbarTab), told to the listener's
     * onToolbarAction().
     */
    public enum ToolbarAction {
        MEDIA, HTML_MODE, DELETE, FILE_LIST, CLOSE
    }

    protected final MutableLiveData<Editable> editorChanges = new MutableLiveData<>();
    protected EditorFragmentListener editorListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof EditorFragmentListener) {
            editorListener = (EditorFragmentListener) context;
        }
    }

    /**
     * The editor's Editable, set again on every edit.
     */
    public LiveData<Editable> getEditorChanges() {
        return editorChanges;
    }

    /**
     * The post's title; throws while the fragment isn't added.
     */
    public abstract CharSequence getTitle() throws EditorFragmentNotAddedException;

    /**
     * Inserts the image or video at url at the cursor.
     */
    public abstract void insertMedia(MediaMetadata media, String url);

    /**
     * Puts the HTML content into the editor.
     */
    public abstract void setContent(CharSequence content);
}
