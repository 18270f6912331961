// Stand-in for the WordPress editor module's image settings dialog.
package org.wordpress.android.editor;

import androidx.fragment.app.DialogFragment;

public class ImageSettingsDialogFragment extends DialogFragment {

    public void dismissFragment() {
        dismiss();
    }
}
