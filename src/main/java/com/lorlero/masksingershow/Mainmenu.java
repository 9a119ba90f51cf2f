/*
 * Builds the launcher menu from its layout and starts the app's two paths. The Start button starts
 * FaceTrackerActivity, and the list shows the labels held in a new Webviewscreen's optionarray.
 * Tapping a row starts Webviewscreen with that row's label under the "hint" extra.
 */
package com.lorlero.masksingershow;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

/**
 * Launcher screen: Start takes a photo; each option opens its info page in Webviewscreen.
 */
public class Mainmenu extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which look up its views.
        setContentView(R.layout.mainmenu);
        Button startbtn = (Button) findViewById(R.id.startbtn);
        startbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Mainmenu.this, FaceTrackerActivity.class));
            }
        });
        // The options are the ones Webviewscreen knows.
        final String[] optionarray = new Webviewscreen().optionarray;
        ListView optionlist = (ListView) findViewById(R.id.optionlist);
        // simple_list_item_1 shows each string as one row, so row positions match optionarray
        // indices and the click listener can index the array by position.
        optionlist.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, optionarray));
        optionlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(Mainmenu.this, Webviewscreen.class);
                i.putExtra("hint", optionarray[position]);
                startActivity(i);
            }
        });
    }
}
