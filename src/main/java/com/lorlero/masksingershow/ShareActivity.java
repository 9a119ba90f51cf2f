/*
 * Shows the photo and mask bitmaps taken from FaceTrackerActivity's static fields in two image
 * views, with a text label the user can drag by touch. The label is held in a static field so
 * TexteditActivity, opened from the right menu, can set its text and style directly. Save and
 * share both snapshot the framlay view's drawing cache into frameBitmap and write it as a JPEG
 * through saveImage. Each then shows a dialog whose OK button closes this screen, opens Mainmenu
 * and asks the application object to set up and show ads. Back, from the header or the system key,
 * returns to FaceTrackerActivity.
 */
package com.lorlero.masksingershow;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

public class ShareActivity extends AppCompatActivity {
    /**
     * Static so TexteditActivity can read and change this label without a reference to the
     * activity; each onCreate points it at the newly created activity's view.
     */
    static TextView imagetxt;
    Context context;
    RelativeLayout rightmenulay2;
    RelativeLayout backlay;
    ImageView shareimage, shareimage1;
    ImageView sharebtn, savebtn;
    Bitmap bitmap, photoBitmap, maskBitmap, frameBitmap;
    /**
     * BundleImagepath holds the absolute path of the file saveImage last chose; the share handler
     * builds its stream URI from it.
     */
    String msg = "Android : ", BundleImagepath = "", condition = "";
    File SharedImage;
    static String textvalue = "";
    FrameLayout area1;
    int width, height;

    /**
     * Offset between the finger's raw screen position and the label's left and top margins, set on
     * ACTION_DOWN and kept for the rest of the drag.
     */
    private int xDelta;
    private int yDelta;
    private FrameLayout.LayoutParams layoutParams;
    private ViewGroup mainLayout;
    String currentTemplatePath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shareactivity);
        context = this;
        width = getWindowManager().getDefaultDisplay().getWidth();
        height = getWindowManager().getDefaultDisplay().getHeight();
        rightmenulay2 = (RelativeLayout) findViewById(R.id.rightmenulay2);
        backlay = (RelativeLayout) findViewById(R.id.headmenulay);
        FrameLayout layout = (FrameLayout) findViewById(R.id.framlay);
        mainLayout = (RelativeLayout) findViewById(R.id.lay1);
        imagetxt = (TextView) findViewById(R.id.imagetxt);
        imagetxt.setOnTouchListener(onTouchListener());
        backlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reopens FaceTrackerActivity with the login extra set to Seeker and finishes this
                // one; onBackPressed does the same.
                Intent i = new Intent(ShareActivity.this, FaceTrackerActivity.class);
                i.putExtra("login", "Seeker");
                startActivity(i);
                finish();
            }
        });
        shareimage = (ImageView) findViewById(R.id.shareimage);
        shareimage1 = (ImageView) findViewById(R.id.shareimage1);
        sharebtn = (ImageView) findViewById(R.id.sharebtn);
        savebtn = (ImageView) findViewById(R.id.savebtn);

        rightmenulay2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent ii = new Intent(ShareActivity.this, TexteditActivity.class);
                startActivity(ii);
            }
        });

        // Both static bitmaps in FaceTrackerActivity must be set before this activity starts,
        // since a null source makes createBitmap throw.
        photoBitmap = Bitmap.createBitmap(FaceTrackerActivity.bitmap);
        maskBitmap = Bitmap.createBitmap(FaceTrackerActivity.bitmap1);
        shareimage.setImageBitmap(photoBitmap);
        shareimage1.setImageBitmap(maskBitmap);
        savebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FrameLayout view2 = (FrameLayout) findViewById(R.id.framlay);
                view2.setDrawingCacheEnabled(true);

                view2.buildDrawingCache(true);

                // frameBitmap is taken while the cache is still enabled, because disabling the
                // cache on the next lines discards the cached bitmap.
                frameBitmap = Bitmap.createBitmap(view2.getDrawingCache(true));

                Log.e("bitmap_ig  == ", "" + frameBitmap);
                view2.setDrawingCacheEnabled(false);
                Toast.makeText(ShareActivity.this, "Image saved into device.", Toast.LENGTH_SHORT).show();
                // saveImage reads frameBitmap, so the frame must be captured first.
                saveImage();
                // The dialog appears over this screen; only its OK button moves on to Mainmenu.
                showdialogsave();
            }
        });


        sharebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FrameLayout view2 = (FrameLayout) findViewById(R.id.framlay);
                view2.setDrawingCacheEnabled(true);

                view2.buildDrawingCache(true);

                frameBitmap = Bitmap.createBitmap(view2.getDrawingCache(true));

                Log.e("bitmap_ig  == ", "" + frameBitmap);

                view2.setDrawingCacheEnabled(false);

                // saveImage both writes the file and sets BundleImagepath, so it must run before
                // the path is read below.
                saveImage();

                SharedImage = new File(BundleImagepath);
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("image/*");
                Uri uri = Uri.fromFile(SharedImage);
                sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
                startActivity(Intent.createChooser(sharingIntent, "Share via"));
                // This dialog is shown right after the chooser starts, not after the chosen app
                // returns.
                showdialogshare();

            }
        });


    }

    /**
     * Returns true when PackageManager has information for the given package name, and false when
     * it throws NameNotFoundException.
     */
    public boolean isPackageExisted(String targetPackage) {
        PackageManager pm = getPackageManager();
        boolean packageExisted;
        try {
            pm.getPackageInfo(targetPackage, PackageManager.GET_META_DATA);
            packageExisted = true;
        } catch (PackageManager.NameNotFoundException e) {
            packageExisted = false;
        }
        return packageExisted;
    }

    /**
     * Writes frameBitmap as a JPEG at quality 90 to /sdcard/PhotoApp/Image-N.jpg, with N random in
     * 0..9999. For example, N=42 gives Image-42.jpg. A file with the same name is replaced.
     */
    private void saveImage() {


        File myDir = new File("/sdcard/PhotoApp");
        myDir.mkdirs();
        Random generator = new Random();
        int n = generator.nextInt(10000);
        String fname = "Image-" + n + ".jpg";
        File file = new File(myDir, fname);
        // The path is recorded before the write is attempted.
        BundleImagepath = file.getAbsolutePath();
        if (file.exists())
            file.delete();
        try {
            FileOutputStream out = new FileOutputStream(file);
            // Any exception while opening, compressing, flushing or closing, including a null
            // frameBitmap, is caught, printed and reported with a toast.
            frameBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);

            out.flush();
            out.close();


        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Not saved please try again.", Toast.LENGTH_SHORT).show();
        }


    }


    /**
     * Encodes the bitmap as JPEG at quality 100 and returns the bytes as Base64 text;
     * Base64.DEFAULT inserts line breaks into long output.
     */
    public String BitMapToString(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] b = baos.toByteArray();
        return Base64.encodeToString(b, Base64.DEFAULT);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity by default; the code then still starts
        // FaceTrackerActivity with the same extra as the header button.
        super.onBackPressed();

        Intent i = new Intent(ShareActivity.this, FaceTrackerActivity.class);
        i.putExtra("login", "Seeker");
        startActivity(i);
        finish();
    }

    /**
     * Drag handler for the label: the view's layout params are cast to
     * RelativeLayout.LayoutParams, so its parent must be a RelativeLayout.
     */
    private View.OnTouchListener onTouchListener() {
        return new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {

                final int x = (int) event.getRawX();
                final int y = (int) event.getRawY();
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                        RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) view.getLayoutParams();

                        xDelta = x - lParams.leftMargin;
                        yDelta = y - lParams.topMargin;
                        break;
                    case MotionEvent.ACTION_UP:
                        break;
                    case MotionEvent.ACTION_POINTER_DOWN:
                        break;

                    case MotionEvent.ACTION_POINTER_UP:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();

                        // Example: a touch at raw x 300 on a label with left margin 100 gives
                        // xDelta 200; moving to raw x 350 sets the left margin to 150, so the
                        // finger stays on the same spot of the label.
                        layoutParams.leftMargin = x - xDelta;
                        layoutParams.topMargin = y - yDelta;
                        // Right and bottom margins are zeroed so only the left and top margins
                        // place the label.
                        layoutParams.rightMargin = 0;
                        layoutParams.bottomMargin = 0;
                        view.setLayoutParams(layoutParams);
                        break;
                }

                mainLayout.invalidate();
                // Returning true consumes ACTION_DOWN, which the view needs in order to receive
                // the MOVE events that follow.
                return true;
            }
        };
    }

    private void showdialogshare() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);

        // set title
        alert.setTitle("Very good");
        // set dialog message

        alert.setMessage("Your image has been shared. Ads will be displayed.");

        // OK finishes this activity, opens Mainmenu, then casts the application to AppConfig and
        // calls setupAd before showAds; the cast throws if the application object is not an
        // AppConfig.
        alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                finish();
                Intent mainIntent = new Intent(ShareActivity.this, Mainmenu.class);
                startActivity(mainIntent);
                AppConfig startapp = (AppConfig) getApplication();
                startapp.setupAd();
                startapp.showAds();

            }
        });


        alert.show();


    }

    private void showdialogsave() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);

        // set title
        alert.setTitle("Excellent");
        // set dialog message

        alert.setMessage("Your image has been saved. Ads will be displayed.");

        // Same OK behaviour as the share dialog; only the title and message differ.
        alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {

                finish();
                Intent mainIntent = new Intent(ShareActivity.this, Mainmenu.class);
                startActivity(mainIntent);
                AppConfig startapp = (AppConfig) getApplication();
                startapp.setupAd();
                startapp.showAds();

            }
        });


        alert.show();


    }
}
