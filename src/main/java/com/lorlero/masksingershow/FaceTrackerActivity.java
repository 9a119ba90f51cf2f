package com.lorlero.masksingershow;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;

/**
 * Asks the device camera for a photo. The photo and the mask go into the static bitmaps that
 * ShareActivity copies, then the share screen opens.
 */
public class FaceTrackerActivity extends Activity {
    /**
     * ShareActivity reads these once it starts. Each OK result overwrites both.
     */
    static Bitmap bitmap, bitmap1;
    static final int CAMERA_REQUEST = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opens the camera at once; this screen sets no layout of its own.
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera opens no share screen.
        if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {
            // With no EXTRA_OUTPUT set, the camera returns only a small bitmap in the "data"
            // extra.
            bitmap = (Bitmap) data.getExtras().get("data");
            bitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.mask);
            startActivity(new Intent(this, ShareActivity.class));
        }
        // Finishes on every result, OK or not, so this screen never stays under the share screen.
        finish();
    }
}
