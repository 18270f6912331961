/*
 * Drives PostPreviewFragment inside a bare FragmentActivity. setUp posts a PostEvent on the
 * default EventBus, and each test checks what the fragment made of it: the page loaded into its
 * WebView, the chooser intents that share and shareBitmap start, and the intent openInScratch
 * starts. AsyncTasks run inline and the main looper is idled after each step, so work the fragment
 * posts is done before the assertions. The static chosen helper is also used by the editor's page
 * tests.
 */
package app.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import app.event.PostEvent;
import com.talnomex.android.R;
import com.talnomex.post.EditPostActivityTest;
import com.talnomex.scratch.ScratchActivity;
import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PostPreviewFragmentTest {

    private ActivityController<FragmentActivity> controller;
    private FragmentActivity activity;
    private PostPreviewFragment fragment;

    @Before
    public void setUp() {
        // Runs every AsyncTask body on the calling thread, so any task the fragment starts has
        // finished when the call that started it returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Clears FileProvider's cached roots so the content URI made in shareBitmap is built from
        // this test's storage folders.
        EditPostActivityTest.prepareFileProvider();
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        activity = controller.get();
        fragment = PostPreviewFragment.newInstance("", "");
        // commitNow attaches the fragment at once, and the idle then runs what its start-up
        // posted, all before the event is sent.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // as EditPostActivity posts it: the editor's title (getTitle), its HTML (getContent), background, text colour
        EventBus.getDefault().post(new PostEvent(2, "Title", "<p>Hi <b>there</b> &amp; all</p>", "#ff0000", "#00ff00"));
        // What the event sets off is posted to the main looper, so the looper must be idled before
        // any test reads the WebView.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    /** The intent inside the chooser that the activity started last. */
    public static Intent chosen(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so successive calls give
        // successive starts, as sharesPlainTextOrHtml relies on.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void postEventRendersPostWithBackgroundAndTextColour() {
        WebView webView = activity.findViewById(R.id.post_preview_web_view);
        ShadowWebView.LoadDataWithBaseURL page = shadowOf(webView).getLastLoadDataWithBaseURL();
        assertEquals("file:///android_asset/", page.baseUrl);
        // The fourth PostEvent argument becomes the background colour and the fifth the text
        // colour. The HTML goes into the body unchanged.
        assertTrue(page.data, page.data.contains("<body style=\"background-color:#ff0000; color:#00ff00 \">"
                + "<p>Hi <b>there</b> &amp; all</p></body>"));
    }

    @Test
    public void sharesPlainTextOrHtml() {
        fragment.share(false);
        Intent text = chosen(activity);
        assertEquals("text/plain", text.getType());
        // The entity &amp; comes out as a plain '&' and the tags are dropped; trim removes any
        // whitespace left around the text.
        assertEquals("Hi there & all", text.getStringExtra(Intent.EXTRA_TEXT).trim());

        fragment.share(true);
        Intent html = chosen(activity);
        assertEquals("text/html", html.getType());
        assertEquals("<p>Hi <b>there</b> &amp; all</p>", html.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void shareBitmapSharesSavedPng() throws Exception {
        // Robolectric's WebView lays out no page: give it the size a page would take
        WebView webView = activity.findViewById(R.id.post_preview_web_view);
        webView.setMinimumWidth(200);
        webView.setMinimumHeight(300);
        fragment.shareBitmap();
        Intent image = chosen(activity);
        assertEquals("image/*", image.getType());
        Uri uri = image.getParcelableExtra(Intent.EXTRA_STREAM);
        // through the app's FileProvider: a file: URI is refused when it leaves the app
        assertEquals("content", uri.getScheme());
        assertTrue((image.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The decoded height of 300 matches the minimum height set above, so the image has the
        // WebView's height.
        assertEquals(300, BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(uri)).getHeight());
    }

    @Test
    public void openInScratchStartsScratchWithThePage() {
        fragment.openInScratch();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScratchActivity.class.getName(), intent.getComponent().getClassName());
        // The page handed over under "value" is the whole page, closing body tag included, not
        // only the post's HTML.
        assertTrue(intent.getStringExtra("value").contains("<p>Hi <b>there</b> &amp; all</p></body>"));
    }
}
