/*
 * Shows a header titled with the hint extra and a WebView with JavaScript enabled, behind a
 * loading dialog that closes when a page finishes loading. Only the Rate Us, Update App and More
 * App labels load a URL from string resources. Rate Us and Update App share the same URL, and any
 * other label loads nothing.
 */
package com.lorlero.masksingershow;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class Webviewscreen extends Activity {
    String[] optionarray = {"FAQ", "Privacy Policy", "Terms Of Use", "Customer Care", "Rate Us", "Update App", "More App"};
    String hintvalue = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog is shown before the layout is set and is dismissed only by onPageFinished.
        final ProgressDialog pd = ProgressDialog.show(this, "", "Loading!", true);
        setContentView(R.layout.webviewscreen);

        final Bundle extras = getIntent().getExtras();
        // The launching intent must carry extras, because getExtras returns null without them; a
        // null hint makes the comparisons below throw.
        hintvalue = extras.getString("hint");


        RelativeLayout headmenulay = (RelativeLayout) findViewById(R.id.headmenulay);
        headmenulay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        TextView hinttxt = (TextView) findViewById(R.id.hinttxt);
        hinttxt.setText(hintvalue);
        WebView wv = (WebView) findViewById(R.id.Webview);
        wv.getSettings().setJavaScriptEnabled(true); // enable java script
        wv.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                pd.dismiss();
            }
        });
        // Labels are compared ignoring case, so "rate us" matches Rate Us.
        if (!hintvalue.equalsIgnoreCase("FAQ") && !hintvalue.equalsIgnoreCase("Privacy Policy")
                && !hintvalue.equalsIgnoreCase("Customer Care") && !hintvalue.equalsIgnoreCase("Terms Of Use")) {
            if (hintvalue.equalsIgnoreCase("Rate Us")) {
                wv.loadUrl(getResources().getString(R.string.rate_app_url));
            } else if (hintvalue.equalsIgnoreCase("Update App")) {
                wv.loadUrl(getResources().getString(R.string.rate_app_url));
            } else if (hintvalue.equalsIgnoreCase("More App")) {
                wv.loadUrl(getResources().getString(R.string.moreapp_url));
            }
        }
    }
}
