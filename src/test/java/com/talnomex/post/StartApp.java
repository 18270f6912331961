/*
 * Builds a VIEW intent from the draft path and has the package manager resolve it against the
 * manifest. It then runs the resolved activity through Robolectric's setup and drains the main
 * looper, so any fragments are attached before they are searched. Only after that is the Aztec
 * content printed and the screenshot taken. For the screenshot, the decor view is measured and
 * laid out at the full display size, drawn into a bitmap and written out as PNG.
 */
package com.talnomex.post;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.wordpress.android.editor.AztecEditorFragment;

/**
 * Starts the app in its host, Robolectric, the way Android would: a VIEW intent on the draft file
 * given as -Ddraft=PATH, resolved through the manifest. Prints the editor's content and writes a
 * screenshot of the window to -Dscreenshot (target/screenshot.png by default). Run by the README's
 * start command; not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // If -Ddraft is not set, getProperty returns null and the File constructor throws a
        // NullPointerException, so the run stops before anything starts.
        File draft = new File(System.getProperty("draft")).getAbsoluteFile();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.fromFile(draft))
                .putExtra("exist", true)
                .putExtra("fileName", draft.getName());
        // resolveActivity returns null when no manifest entry matches a VIEW intent on a file URI,
        // in which case the next line throws.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        // Setting the resolved package and class makes the intent explicit, so the activity gets
        // the same component it would get from a real launch.
        intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);

        // setup() takes the activity through create, start, resume and visible in order, as a
        // launch would.
        EditPostActivity activity = Robolectric.buildActivity(EditPostActivity.class, intent).setup().get();
        // Draining the looper runs work the activity posted during setup; without it the fragment
        // list below may not yet hold the editor.
        shadowOf(Looper.getMainLooper()).idle();

        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AztecEditorFragment) {
                System.out.println("Editor content: " + ((AztecEditorFragment) fragment).getContent(null));
            }
        }
        View decor = activity.getWindow().getDecorView();
        // With the qualifiers above, 360dp by 640dp at xhdpi (2x) gives a 720 by 1280 pixel
        // display.
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        // Robolectric does not lay out the window itself, so the decor is measured with EXACTLY
        // specs; otherwise it would draw at zero size.
        decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // A relative default resolves against the working directory of the run.
        File png = new File(System.getProperty("screenshot", "target/screenshot.png")).getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png);
    }
}
