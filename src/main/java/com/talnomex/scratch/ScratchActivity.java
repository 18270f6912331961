/*
 * Displays either a web page or an inline HTML string inside a croppable WebView and lets the user
 * cut out a region of it. The intent extra "value" picks the content. A lock icon toggles crop
 * mode and shows the crop button. The crop button checks storage permission, saves the cropped
 * bitmap to a file and opens CropResultActivity with that file's path. The cropEnabled field is
 * the state the two click handlers share.
 */
package com.talnomex.scratch;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import app.util.ImageUtils;
import app.util.PermissionUtils;
import app.util.StatusBarUtils;

import com.edmodo.cropper.CropWebView;
import com.talnomex.android.R;

public class ScratchActivity extends Activity {
    /**
     * The same name is passed to ImageUtils.saveBitmap on every crop.
     */
    private String tmpImageName = "tmpImage";
    protected void setupStatusBar() {
        StatusBarUtils.setStatusBarColor(ScratchActivity.this, getResources().getColor(R.color.colorPrimary));
        StatusBarUtils.setStatusBarDarkMode(ScratchActivity.this);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede setContentView, because window features cannot be requested after content
        // is installed.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_scratch);
        setupStatusBar();
        final CropWebView cropWebView = findViewById(R.id.CropImageView);
        // LOAD_CACHE_ELSE_NETWORK serves a cached copy even when it is stale and goes to the
        // network only when nothing is cached.
        cropWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        // Enable both the vertical and horizontal scrollbars of the CropWebView.
        cropWebView.setVerticalScrollBarEnabled(true);
        cropWebView.setHorizontalScrollBarEnabled(true);
        // JavaScript and DOM storage are both switched on, so pages that depend on scripts or
        // local storage can run.
        cropWebView.getSettings().setJavaScriptEnabled(true);
        cropWebView.getSettings().setDomStorageEnabled(true);


        // Keep link navigation inside this WebView.
        cropWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true tells the WebView that the app has handled the link; the loadUrl
                // call just above performs the actual load.
                view.loadUrl(url);
                return true;
            }
        });


        Intent intent = getIntent();
        String url = intent.getStringExtra("value");

        // Anything that is not an http(s) URL is treated as inline HTML.
        if (url != null && !url.equals("")) {
            if (!(url.startsWith("http://") || url.startsWith("https://"))) {
                cropWebView.loadDataWithBaseURL("file:///android_asset/", url, "text/html", "utf-8", null);
            } else {
                cropWebView.loadUrl(url);
            }
        }

        final ImageView cropButton = findViewById(R.id.Button_crop);
        cropButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When requestStoragePermissions returns false, the crop is abandoned with a toast
                // and nothing retries it, so the user taps again once the permission is granted.
                if (!PermissionUtils.requestStoragePermissions(ScratchActivity.this, 1)) {
                    Toast.makeText(ScratchActivity.this, getString(R.string.permission_storage), Toast.LENGTH_LONG).show();
                    return;
                }
                Bitmap cropped = cropWebView.getCroppedImage();
                String tempImageFilePath = ImageUtils.saveBitmap(tmpImageName, cropped, ScratchActivity.this);
                Intent intent = new Intent(ScratchActivity.this, CropResultActivity.class);
                // Only the saved file's path travels in the intent, under the key "bitmap", rather
                // than the bitmap itself.
                intent.putExtra("bitmap", tempImageFilePath);
                startActivity(intent);
            }
        });
        final ImageView setCropView = findViewById(R.id.set_crop);
        // Toggles crop mode; the crop button is shown only while crop mode is on.
        setCropView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flipping the shared flag keeps the WebView's crop mode, the crop button's
                // visibility and the lock icon in step.
                cropEnabled = !cropEnabled;
                cropWebView.setCropMode(cropEnabled);
                if (cropEnabled) {
                    cropButton.setVisibility(View.VISIBLE);
                    setCropView.setImageResource(R.drawable.preview_lock_black_24);
                } else {
                    cropButton.setVisibility(View.INVISIBLE);
                    setCropView.setImageResource(R.drawable.preview_lock_open_black_24);
                }
            }
        });
    }

    /**
     * Starts false, so the first tap on the lock icon turns crop mode on.
     */
    boolean cropEnabled = false;

}
