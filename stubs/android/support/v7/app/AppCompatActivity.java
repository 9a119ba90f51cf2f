/*
 * Stand-in for the support library's AppCompatActivity, which no registry here serves. The
 * framework Activity does all the work the app asks of it.
 */
package android.support.v7.app;

import android.app.Activity;

/**
 * Needs no AppCompat theme here. The library throws without one.
 */
public class AppCompatActivity extends Activity {
}
