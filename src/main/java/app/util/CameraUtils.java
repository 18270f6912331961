package app.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Starts the camera and the system pickers. The results come back to the activity's
 * onActivityResult under these request codes: 2000 a chosen photo, 2100 a taken photo,
 * 2200 a chosen video, 2300 a recorded video.
 */
public class CameraUtils {
    public static final int CHOOSE_PHOTO = 2000;
    public static final int TAKE_PHOTO = 2100;
    public static final int CHOOSE_VIDEO = 2200;
    public static final int TAKE_VIDEO = 2300;

    public interface ResultCallback {
        /** Receives the URI string of the file the camera will write, before the result comes. */
        void onResult(String photoPath);
    }

    /**
     * The camera writes into a new file in the app's pictures folder, shared through the
     * FileProvider registered under the given authority.
     */
    public static void takePhoto(Activity activity, String authority, ResultCallback callback) {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Made when missing, so the camera has a folder to write into.
        dir.mkdirs();
        File file = new File(dir, "photo_" + System.currentTimeMillis() + ".jpg");
        // authority must name a FileProvider whose paths cover this folder, or getUriForFile
        // throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(activity, authority, file);
        // The caller must keep this: the camera writes to EXTRA_OUTPUT, and the result may not
        // carry the location.
        callback.onResult(uri.toString());

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Lets the camera app write the photo through the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, TAKE_PHOTO);
    }

    public static void pickPhoto(Activity activity, boolean multiSelect) {
        pick(activity, "image/*", multiSelect, CHOOSE_PHOTO);
    }

    public static void recordVideo(Activity activity) {
        // No output file is given, so the camera app chooses where the video goes.
        activity.startActivityForResult(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), TAKE_VIDEO);
    }

    public static void pickVideo(Activity activity, boolean multiSelect) {
        pick(activity, "video/*", multiSelect, CHOOSE_VIDEO);
    }

    private static void pick(Activity activity, String type, boolean multiSelect, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(type);
        // OPENABLE limits the picker to items that can be opened as a stream.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // With multiSelect, several items may come back in the result's ClipData.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiSelect);
        activity.startActivityForResult(intent, requestCode);
    }
}
