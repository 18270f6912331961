// Stand-in for the WordPress editor module's image settings dialog.
package org.wordpress.android.editor;

import androidx.fragment.app.DialogFragment;

public class g_2 extends DialogFragment {

    public void J() {
        dismiss();
    }
}
