/*
 * Robolectric tests that start Mainmenu through the manifest's launcher entry and follow the
 * intents it starts. Where a test needs the target screen, it builds that activity from the
 * recorded intent, so the "hint" extra reaches Webviewscreen as the app passes it.
 */
package com.lorlero.masksingershow;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The launcher menu and the info pages it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class MainmenuTest {
    /**
     * Must list the menu labels in the order Mainmenu shows them, because the tests turn a label
     * into a row position by its index here.
     */
    static final String[] OPTIONS = {"FAQ", "Privacy Policy", "Terms Of Use", "Customer Care", "Rate Us", "Update App", "More App"};

    private static Mainmenu launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Fails if the manifest's launcher entry is not Mainmenu, so every test here starts from
        // the screen a user sees first.
        assertEquals(Mainmenu.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(launcher, 0).activityInfo.name);
        return Robolectric.buildActivity(Mainmenu.class, launcher).setup().get();
    }

    private static Webviewscreen openInfoPage(String option) {
        Mainmenu menu = launch();
        ListView list = (ListView) menu.findViewById(R.id.optionlist);
        // The option must be one of OPTIONS, because its index here is the row that gets tapped.
        int position = java.util.Arrays.asList(OPTIONS).indexOf(option);
        // A null row view is enough because the menu's listener reads only the position.
        list.performItemClick(null, position, position);
        // Robolectric records started intents instead of running them, and this one carries the
        // tapped label.
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(Webviewscreen.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(Webviewscreen.class, intent).setup().get();
    }

    @Test
    public void launcherShowsStartAndTheSevenOptions() {
        Mainmenu menu = launch();
        assertEquals("Start", ((Button) menu.findViewById(R.id.startbtn)).getText().toString());
        ListView list = (ListView) menu.findViewById(R.id.optionlist);
        // Checking the count as well as each row catches extra rows as well as wrong ones.
        assertEquals(OPTIONS.length, list.getCount());
        for (int i = 0; i < OPTIONS.length; i++) {
            assertEquals(OPTIONS[i], list.getItemAtPosition(i));
        }
    }

    @Test
    public void startOpensTheCamera() {
        Mainmenu menu = launch();
        menu.findViewById(R.id.startbtn).performClick();
        assertEquals(FaceTrackerActivity.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rateUsAndMoreAppLoadTheirPagesUnderTheirTitle() {
        Webviewscreen rate = openInfoPage("Rate Us");
        assertEquals("Rate Us", ((TextView) rate.findViewById(R.id.hinttxt)).getText().toString());
        // Rate Us loads the URL held in the rate_app_url string resource.
        assertEquals(rate.getString(R.string.rate_app_url), shadowOf((WebView) rate.findViewById(R.id.Webview)).getLastLoadedUrl());
        Webviewscreen more = openInfoPage("More App");
        assertEquals(more.getString(R.string.moreapp_url), shadowOf((WebView) more.findViewById(R.id.Webview)).getLastLoadedUrl());
    }

    @Test
    public void faqLoadsNothingAndTheHeaderClosesIt() {
        Webviewscreen faq = openInfoPage("FAQ");
        // FAQ loads no URL, so the last loaded URL stays null.
        assertNull(shadowOf((WebView) faq.findViewById(R.id.Webview)).getLastLoadedUrl());
        faq.findViewById(R.id.headmenulay).performClick();
        assertTrue(faq.isFinishing());
    }
}
