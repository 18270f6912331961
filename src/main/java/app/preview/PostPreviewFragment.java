/*
 * Shows a post as HTML in a WebView and shares it as HTML, plain text or a captured image, or
 * opens it in ScratchActivity. Post fields arrive through main-thread events and are kept in
 * fields. Each load cancels the previous RenderPreviewTask, builds the page off the main thread
 * with buildHtml, then loads it on the main thread. The first load waits for the WebView's first
 * layout; later loads come from events and onResume, and onPause cancels a pending task.
 */
package app.preview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;

import androidx.core.content.FileProvider;

import app.base.BaseFragment;
import app.util.FileUtils;
import app.util.PreviewWebViewClient;

import com.talnomex.android.R;
import com.talnomex.scratch.ScratchActivity;

import java.io.File;

import app.tools.HtmlEscaper;

import app.event.PostEvent;

public class PostPreviewFragment extends BaseFragment {

  private String localPost = "";
  /**
   * Starts as an empty string rather than null, so buildHtml still returns a page before any event
   * arrives.
   */
  private String postContent = "";
  private WebView previewWebView;
  private RenderPreviewTask renderTask;
  /**
   * Holds either a "#"-prefixed colour or an image name; buildHtml picks the CSS property from
   * that prefix.
   */
  private String postBackground;
  private String postTextColor;

  /**
   * Measures with UNSPECIFIED specs so the WebView reports its whole content size, then lays it
   * out and draws it at that size into an ARGB_8888 bitmap.
   */
  private Bitmap captureWebView() {
         // pre-measure the webview
    previewWebView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    previewWebView.layout(0, 0, previewWebView.getMeasuredWidth(), previewWebView.getMeasuredHeight());
    previewWebView.setDrawingCacheEnabled(true);
    previewWebView.buildDrawingCache();

    // create a canvas for the entire webview

    Bitmap bitmap = Bitmap.createBitmap(previewWebView.getMeasuredWidth(),
        previewWebView.getMeasuredHeight(),
        Bitmap.Config.ARGB_8888);

    Canvas bigCanvas = new Canvas(bitmap);
    Paint paint = new Paint();
    int height = bitmap.getHeight();
    bigCanvas.drawBitmap(bitmap, 0, height, paint);
    previewWebView.draw(bigCanvas);

    return bitmap;
  }

  private String buildHtml(Context context, String title, String content) {
    if(content == null || context == null) {
      return null;
    }

    String backgroundCss;
    // A value starting with "#" becomes a colour, so "#FFEEDD" gives background-color:#FFEEDD.
    if(postBackground != null && postBackground.startsWith("#")) {
      backgroundCss = "background-color:" + postBackground;
    } else {
      // Anything else, null included, is treated as a file name: "paper" gives
      // background-image:url(paper.png), and null gives url(null.png).
      backgroundCss = "background-image:url(" + postBackground + ".png)";
    }
    // The content is the post's HTML; the CSS values are escaped before they are spliced into the
    // markup. String.valueOf turns a null text colour into text, not an exception.
    backgroundCss = HtmlEscaper.escape(backgroundCss);
    String textColorCss = HtmlEscaper.escape(String.valueOf(postTextColor));
    // editor.css and any background image resolve against the asset base URL that onPostExecute
    // passes to the WebView.
    return "<!DOCTYPE html><html><head><meta charset='UTF-8' /><meta name='viewport' content='width=device-width, initial-scale=1'><link rel='stylesheet' href='editor.css'></head><body style=\"" + backgroundCss + "; color:" + textColorCss + " \">" + content + "</body></html>";
  }

  /**
   * Creates a preview for the specified post
   *
   * @param localPost post to display in the preview
   * @param localPostId id of the post
   * @return instance of a {@link PostPreviewFragment}
   */
  public static PostPreviewFragment newInstance(String localPost , String localPostId) {
    final PostPreviewFragment fragment = new PostPreviewFragment();
    final Bundle args = new Bundle();
    args.putString("local_post_id", localPostId);
    args.putString("local_post", localPost);
    fragment.setArguments(args);
    return fragment;
  }

  private void shareHtml() {
    final Intent sendIntent = new Intent(Intent.ACTION_SEND);
    sendIntent.setType("text/html");
    String content = buildHtml(getActivity(), "", postContent);
    Log.i("preview", content);

    Log.i("share", content);
    sendIntent.putExtra(Intent.EXTRA_TEXT, postContent);
    startActivity(Intent.createChooser(sendIntent, "share"));
  }

  private void shareImage(String fileUri) {
    // The saved file path becomes a content URI of the app's FileProvider for EXTRA_STREAM, which
    // the receiving app is allowed to read.
    Uri uri = FileProvider.getUriForFile(getActivity(), "com.talnomex.android", new File(fileUri));

    Intent intent = new Intent(Intent.ACTION_SEND);
    intent.setType("image/*");
    intent.putExtra(Intent.EXTRA_STREAM, uri);
    // Without this flag the receiving app could not open the content URI.
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    startActivity(Intent.createChooser(intent, "share"));
  }

  private void shareText() {
    final Intent sendIntent = new Intent(Intent.ACTION_SEND);
    sendIntent.setType("text/plain");
    String thePost;
    // FROM_HTML_MODE_COMPACT needs API 24; older releases use the one-argument form. Either way,
    // only the text without tags is shared.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      thePost = Html.fromHtml(postContent, Html.FROM_HTML_MODE_COMPACT).toString();
    } else {
      thePost = Html.fromHtml(postContent).toString();
   }

    Log.i("share text", thePost);
    sendIntent.putExtra(Intent.EXTRA_TEXT, thePost);
    startActivity(Intent.createChooser(sendIntent, "share"));
  }

  @SuppressLint({"AddJavascriptInterface", "SetJavaScriptEnabled"})
  @Override
  public void initViews(Bundle savedInstanceState) {
    previewWebView = rootView.findViewById(R.id.post_preview_web_view);


    final PreviewWebViewClient webViewClient = new PreviewWebViewClient();
    previewWebView.setWebViewClient(webViewClient);
    previewWebView.getSettings().setJavaScriptEnabled(true);
    previewWebView.setVerticalScrollBarEnabled(false);
    previewWebView.setHorizontalScrollBarEnabled(false);
    // The first preview waits for a global layout, so the WebView has a size. The listener removes
    // itself, so it runs only once.
    previewWebView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        if(getActivity() != null) {
          loadPreview();
        }
        previewWebView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
      }
    });
  }

  void loadPreview() {
    // A cancelled AsyncTask calls onCancelled instead of onPostExecute, so an older render cannot
    // overwrite a newer one.
    if(renderTask != null) {
      renderTask.cancel(true);
    }
    renderTask = new RenderPreviewTask();
    renderTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
  }

  public void openInScratch() {
    final Intent intent = new Intent(getActivity(), ScratchActivity.class);
    String html = buildHtml(getActivity(), localPost, postContent);
    intent.putExtra("value", html);
    getActivity().startActivity(intent);
  }

  public void shareBitmap() {
    Bitmap bitmap = captureWebView();
    if (bitmap != null) {
      // The image is shared only when saveBitmap returns a path.
      final String fileUri = FileUtils.saveBitmap(bitmap);

      if (fileUri != null) {
        shareImage(fileUri);
      }
    }
  }

  public void share(boolean isRichText) {
    if(isRichText) {
      shareHtml();
    } else {
      shareText();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // From API 21 on, this lets captureWebView draw the parts of the page outside the screen; it
    // takes effect only if called before any WebView is created.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      WebView.enableSlowWholeDocumentDraw();
    }
  }

  @Override
  public void onEventMainThread(PostEvent event) {
    // Only events of type 2 are handled. The first four data entries are each converted with
    // toString and stored, and then the preview is rebuilt.
    if(event.isType(2)) {
      postContent = event.data[1].toString();
      localPost = event.data[0].toString();
      postBackground = event.data[2].toString();
      postTextColor = event.data[3].toString();
      loadPreview();
    }
  }

  @Override
  public void onRefresh() {
  }

  @Override
  public boolean acceptsEventBus(int eventBusId) {
    return eventBusId == 2;
  }

  @Override
  public void onPause() {
    super.onPause();
    // Cancel a running render task.
    if(renderTask != null) {
      renderTask.cancel(true);
      renderTask = null;
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // While a layout is still pending, the global layout listener from initViews does the load
    // instead.
    if(getActivity() != null && !previewWebView.isLayoutRequested()) {
      loadPreview();
    }


  }

  @Override
  public void setArguments(Bundle args) {
    super.setArguments(args);
  }

  /**
   * Builds the page on a pool thread and hands it to the WebView on the main thread.
   */
  private class RenderPreviewTask extends AsyncTask<Void, Void, Spanned> {
    private String content;

    @Override
    protected Spanned doInBackground(Void... unused) {
      if(getActivity() == null) {
        return null;
      }
      // Takes a copy of postContent when the task runs; a later event starts a new task instead of
      // changing this page.
      content = postContent;
      String text = buildHtml(getActivity(), "", content);
      Log.i("preview", text);

      return new SpannableString(text);

    }

    @Override
    protected void onPostExecute(Spanned postText) {
      // Both values are null when doInBackground stopped because the fragment had no activity, so
      // nothing is loaded then.
      if(content != null && postText != null) {
        previewWebView.loadDataWithBaseURL("file:///android_asset/", postText.toString(), "text/html", "utf-8", null);
      }
      // Clearing the field means the next loadPreview has no finished task to cancel.
      renderTask = null;
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.edit_post_preview_fragment;
  }
}
