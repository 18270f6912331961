/*
 * Subclasses supply the layout, the title and the setup steps, and onCreate runs them in a fixed
 * order: layout, toolbar as action bar, up button, status bar, views, then data.
 */
package com.talnomex.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.talnomex.android.R;

/** An activity whose layout holds a toolbar (id toolbar) used as its action bar. */
public abstract class BaseToolbarActivity extends AppCompatActivity {
    protected Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // The layout must be set before findViewById, otherwise the toolbar lookup finds nothing
        // and setTitle fails.
        setContentView(getLayoutId());
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getToolbarTitle());
        setSupportActionBar(toolbar);
        // getSupportActionBar has a value here because setSupportActionBar ran on the line above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(isBackEnabled());
        initStatusBar();
        initViews(savedInstanceState);
        initData();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow only finishes this activity; it does not navigate to a parent.
        finish();
        return true;
    }

    protected boolean isBackEnabled() {
        return false;
    }

    protected void initStatusBar() {
    }

    protected abstract String getToolbarTitle();

    public abstract int getLayoutId();

    public abstract void initViews(Bundle savedInstanceState);

    public abstract void initData();
}
