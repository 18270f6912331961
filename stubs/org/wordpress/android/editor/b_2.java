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

public abstract class b_2 extends Fragment {

    /**
     * Listener of the editor; the host activity is taken as one when it implements it.
     */
    public interface a_2 {
        void X();

        void h();

        void K();

        void z(d_2 toolbarAction);

        boolean U(String mediaId);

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
    public interface b_3 {
        void y(ArrayList<Uri> uri);

        void n(DragEvent event);
    }

    /**
     * The editor's toolbar actions other than the picker tabs (k_2), told to the listener's z().
     */
    public enum d_2 {
        MEDIA, HTML_MODE, DELETE, FILE_LIST, CLOSE
    }

    protected final MutableLiveData<Editable> editorChanges = new MutableLiveData<>();
    protected a_2 editorListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof a_2) {
            editorListener = (a_2) context;
        }
    }

    /**
     * The editor's Editable, set again on every edit.
     */
    public LiveData<Editable> z() {
        return editorChanges;
    }

    /**
     * The post's title; throws while the fragment isn't added.
     */
    public abstract CharSequence y() throws org.wordpress.android.editor.a_2;

    /**
     * Inserts the image or video at url at the cursor.
     */
    public abstract void x(MediaMetadata media, String url);

    /**
     * Puts the HTML content into the editor.
     */
    public abstract void A(CharSequence content);
}
