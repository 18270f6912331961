package app.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionUtils {

    /**
     * Whether the app may write images to storage. Before Android 10 that takes the storage
     * permission: when it is missing it is asked for with that request code and false is returned.
     */
    public static boolean requestStoragePermissions(Activity activity, int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // The answer arrives later in onRequestPermissionsResult under requestCode, to be passed
        // to handleRequestResult.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
        return false;
    }

    /**
     * Whether every permission of a request was granted; when one was denied and showToast is set,
     * the user is told so.
     */
    public static boolean handleRequestResult(Activity activity, int requestCode, String[] permissions,
                                              int[] grantResults, boolean showToast) {
        for (int i = 0; i < permissions.length; i++) {
            // A grant array shorter than the permissions counts as denied.
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                if (showToast) {
                    Toast.makeText(activity, permissions[i] + " denied", Toast.LENGTH_SHORT).show();
                }
                return false;
            }
        }
        // Empty arrays, as after an interrupted request, give false.
        return permissions.length > 0;
    }
}
