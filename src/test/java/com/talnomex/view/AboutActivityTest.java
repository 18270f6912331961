/*
 * Launches the about screen through its static start helper from a plain activity, then checks the
 * toolbar title, the version text and the navigation arrow.
 */
package com.talnomex.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.talnomex.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void startShowsTitleAndVersionAndBackArrowCloses() {
        // A bare Activity stands as the caller, so the started intent can be taken from its shadow
        // instead of being launched.
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        AboutActivity.start(launcher);
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), intent.getComponent().getClassName());

        // The recorded intent is used to build the about screen, so anything start() puts in it
        // reaches the activity.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        Toolbar toolbar = about.findViewById(R.id.toolbar);
        assertEquals("About", toolbar.getTitle().toString());
        TextView version = about.findViewById(R.id.version);
        assertEquals("Version 1.0", version.getText().toString());

        // The toolbar's navigation arrow has no id, so the loop finds it by type; if several
        // ImageButtons were present the last one would be kept. If there were none, back would
        // stay null and the click would throw.
        ImageButton back = null;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                back = (ImageButton) toolbar.getChildAt(i);
            }
        }
        back.performClick();
        assertTrue(about.isFinishing());
    }
}
