package com.talnomex.scratch;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import com.talnomex.android.R;

/** Shows the image cropped in ScratchActivity, read from the file named by the "bitmap" extra. */
public class CropResultActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_result);
        String path = getIntent().getStringExtra("bitmap");
        // With no extra the image stays empty; decodeFile returns null for an unreadable file,
        // which also leaves the view blank.
        if (path != null) {
            ImageView image = findViewById(R.id.crop_result_image);
            image.setImageBitmap(BitmapFactory.decodeFile(path));
        }
    }
}
