/*
 * Supplies shared activity helpers: one non-cancelable spinner dialog, short messages shown as a
 * snackbar with a toast fallback, and a permission hook that subclasses override to learn the
 * outcome of request code 52.
 */
package com.talnomex.post.photoeditor.base;

import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;

public class BaseActivity extends AppCompatActivity {
    /**
     * Holds only the most recently shown dialog. Calling showProgressDialog twice replaces the
     * reference, so dismissProgressDialog then closes only the later one.
     */
    private ProgressDialog progressDialog;

    protected void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void requestNoTitle() {
        // The window feature must be requested before content is set, so this has to run before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    protected void showProgressDialog(String label) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(label);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    protected void showSnackbar(String label) {

        // android.R.id.content is the root content frame; when it is not found, a toast is used
        // instead.
        View view = this.findViewById(android.R.id.content);
        if (view != null) {
            Snackbar.make(view,
                    label,
                    Snackbar.LENGTH_SHORT)
                    .show();
        } else {
            Toast.makeText(this, label, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Empty by default. Only the first permission and its first grant result are reported, so a
     * request for several permissions yields a single call.
     */
    public void onPermissionResult(boolean isGranted, String permissionName) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        switch (requestCode) {
            case 52: {
                // The result arrays are empty when the request was interrupted.
                if (grantResults.length > 0 && permissions.length > 0) {
                    onPermissionResult(grantResults[0] == PackageManager.PERMISSION_GRANTED, permissions[0]);
                }
                break;
            }
        }
    }
}
