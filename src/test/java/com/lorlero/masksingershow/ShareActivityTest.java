/*
 * Robolectric tests that drive the real handoff. FaceTrackerActivity receives a fake camera
 * result, fills its static bitmaps and starts ShareActivity, and each test builds ShareActivity
 * from that intent. The tests then press the share screen's controls and check the intents it
 * starts, the file it writes, and its toasts and dialogs. TexteditActivityTest also uses
 * openShareScreen, so a change to it affects both classes.
 */
package com.lorlero.masksingershow;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.adnetwork.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The camera's photo through FaceTrackerActivity to the share screen, and what that screen does.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    static Bitmap photo() {
        // A 40 by 30 red bitmap: later checks look for the red first pixel and the width of 40
        // after the photo has been passed on or encoded.
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        return photo;
    }

    /** Starts FaceTrackerActivity, hands it the camera's answer and opens the screen it starts. */
    static ShareActivity openShareScreen() {
        FaceTrackerActivity tracker = Robolectric.buildActivity(FaceTrackerActivity.class).setup().get();
        ShadowActivity camera = shadowOf(tracker);
        Intent request = camera.getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.getAction());
        // The key "data" matches what FaceTrackerActivity reads from the result's extras; with any
        // other key its photo would be null.
        camera.receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("data", photo()));
        // FaceTrackerActivity calls finish after any result, so it is already finishing when the
        // share screen starts.
        assertTrue(tracker.isFinishing());
        Intent share = camera.getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        // Building from the captured intent gives ShareActivity the bitmaps FaceTrackerActivity
        // has just stored in its static fields.
        return Robolectric.buildActivity(ShareActivity.class, share).setup().get();
    }

    private static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /** Presses the latest dialog's OK after checking its title; the screen then opens Mainmenu. */
    private static void pressOk(ShareActivity share, String title) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs any work that the OK handler posted to the main looper before the checks below.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(share.isFinishing());
        assertEquals(Mainmenu.class.getName(), shadowOf(share).getNextStartedActivity().getComponent().getClassName());
    }

    private static void assertReopensCamera(ShareActivity share) {
        assertTrue(share.isFinishing());
        Intent again = shadowOf(share).getNextStartedActivity();
        assertEquals(FaceTrackerActivity.class.getName(), again.getComponent().getClassName());
        // Both ways back start the camera again with the "login" extra set to "Seeker".
        assertEquals("Seeker", again.getStringExtra("login"));
    }

    @Test
    public void photoAndMaskReachTheShareScreen() {
        ShareActivity share = openShareScreen();
        assertEquals(Color.RED, shown(share.shareimage).getPixel(0, 0));
        Bitmap mask = shown(share.shareimage1);
        // sameAs compares pixels, so the shown mask must equal a fresh decode of R.drawable.mask.
        assertTrue(mask.sameAs(BitmapFactory.decodeResource(share.getResources(), R.drawable.mask)));
    }

    @Test
    public void cancelledCameraOpensNoShareScreen() {
        FaceTrackerActivity tracker = Robolectric.buildActivity(FaceTrackerActivity.class).setup().get();
        ShadowActivity camera = shadowOf(tracker);
        camera.receiveResult(camera.getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertTrue(tracker.isFinishing());
        assertNull(camera.getNextStartedActivity());
    }

    @Test
    public void dragMovesTheCaption() {
        ShareActivity share = openShareScreen();
        // The touch goes down at (300, 200) and moves to (350, 260). The expected margins below
        // are the drag offsets: 350 − 300 = 50 and 260 − 200 = 60.
        ShareActivity.imagetxt.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 200, 0));
        ShareActivity.imagetxt.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 350, 260, 0));
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ShareActivity.imagetxt.getLayoutParams();
        assertEquals(50, params.leftMargin);
        assertEquals(60, params.topMargin);
    }

    @Test
    public void saveWritesAJpegAndOkShowsAnAdOverMainmenu() throws Exception {
        ShareActivity share = openShareScreen();
        share.savebtn.performClick();
        File saved = new File(share.BundleImagepath);
        // The save goes into /sdcard/PhotoApp, and its path stays in BundleImagepath.
        assertEquals("/sdcard/PhotoApp", saved.getParent());
        byte[] head = new byte[2];
        try (FileInputStream in = new FileInputStream(saved)) {
            assertEquals(2, in.read(head));
        }
        // 0xFF 0xD8 is the JPEG start-of-image marker, so the file holds JPEG data.
        assertEquals((byte) 0xFF, head[0]);
        assertEquals((byte) 0xD8, head[1]);
        assertEquals("Image saved into device.", ShadowToast.getTextOfLatestToast());
        pressOk(share, "Excellent");
        // After OK, the latest toast is the interstitial's text, which shows that the ad was
        // shown.
        assertEquals(InterstitialAd.PLACEHOLDER, ShadowToast.getTextOfLatestToast());
        // Deletes the saved file so that it does not linger for later tests.
        saved.delete();
    }

    @Test
    public void shareSendsTheSavedFileThroughAChooser() {
        ShareActivity share = openShareScreen();
        share.sharebtn.performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent under EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        File saved = new File(share.BundleImagepath);
        // Sharing writes the image to a file first, and the stream is that file's URI.
        assertTrue(saved.isFile());
        assertEquals(Uri.fromFile(saved), send.getParcelableExtra(Intent.EXTRA_STREAM));
        pressOk(share, "Very good");
        saved.delete();
    }

    @Test
    public void backHeaderAndBackKeyReopenTheCamera() {
        ShareActivity share = openShareScreen();
        share.backlay.performClick();
        assertReopensCamera(share);
        // The second path needs a fresh chain because the first screen is already finishing.
        share = openShareScreen();
        share.onBackPressed();
        assertReopensCamera(share);
    }

    @Test
    public void isPackageExistedKnowsInstalledPackagesOnly() {
        ShareActivity share = openShareScreen();
        assertTrue(share.isPackageExisted(share.getPackageName()));
        assertFalse(share.isPackageExisted("com.example.not.installed"));
    }

    @Test
    public void bitMapToStringGivesTheJpegInBase64() {
        ShareActivity share = openShareScreen();
        // Decoding with Base64.DEFAULT must give JPEG bytes whose decoded width is the photo's 40.
        byte[] jpeg = Base64.decode(share.BitMapToString(photo()), Base64.DEFAULT);
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
        assertEquals(40, BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getWidth());
    }
}
