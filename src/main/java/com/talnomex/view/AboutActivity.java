/*
 * An About screen with a back-enabled toolbar titled from R.string.about, showing the app version
 * formatted into R.string.version_string. It fills the BaseToolbarActivity hooks for the layout
 * id, toolbar title, back button, status bar color and view setup, and start launches it from any
 * Context.
 */
package com.talnomex.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import app.util.StatusBarUtils;
import app.util.SystemUtils;

import com.talnomex.android.R;
import com.talnomex.base.BaseToolbarActivity;

public class AboutActivity extends BaseToolbarActivity {
    TextView versionView;

    public static void start(Context context) {
        // No extras are added; the screen builds its content from resources and the app version
        // alone.
        Intent i = new Intent(context, AboutActivity.class);
        context.startActivity(i);
    }

    @Override
    protected boolean isBackEnabled() {
        return true;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        versionView = findViewById(R.id.version);
        // The version name replaces the placeholder in version_string. context is not declared in
        // this class, so it comes from the base class.
        versionView.setText(  String.format(getString(R.string.version_string), SystemUtils.getAppVersionName(context)));
    }

    @Override
    public void initData() {

    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.about);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initStatusBar() {
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.colorPrimary));
    }
}
