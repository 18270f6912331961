package app.util;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Keeps the preview page in place: a tapped link opens in the browser instead. */
public class PreviewWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        try {
            // Every tapped URL, a link within the preview page included, goes to an outside app.
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // nothing can open it: the preview stays as it is
        }
        // true, so the WebView itself never loads the URL.
        return true;
    }
}
