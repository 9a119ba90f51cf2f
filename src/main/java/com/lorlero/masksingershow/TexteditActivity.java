/*
 * Edits the text and style of ShareActivity's static imagetxt label, so ShareActivity must have
 * been created first. Saved font, size and color indices are read from the preferences file aaa
 * and index three parallel value arrays, and the result is applied to both the edit box and the
 * label. Each of the three buttons fills the horizontal list with that category's seven preview
 * drawables and records the category in typevalue. Tapping an item stores its index under the
 * matching key, reapplies the style and hides the list. The right menu copies non-empty text to
 * the label and closes the screen.
 */
package com.lorlero.masksingershow;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.lorlero.masksingershow.com.facetracker.constant.UniversalImageLoader;

public class TexteditActivity extends Activity {
    RelativeLayout rightlay;
    Button fontbtn, sizebtn, colorbtn;
    EditText txtedit;
    RelativeLayout gridlay, backlay;
    HorizontalListView lvCartype;

    Context context;
    CustomCabTypeAdapter1 adapter;
    SharedPreferences preferences;
    /**
     * typevalue names the category the list shows (font, size or color) and decides which index an
     * item tap updates.
     */
    String typevalue = "", edittxtvalue = "";
    /**
     * Indices into the value arrays below; they must stay in 0..6 because every array has seven
     * entries.
     */
    int sizeposition = 0, fontposition = 0, colorposition = 0;

    /**
     * Asset paths passed to Typeface.createFromAsset; entry i pairs with fontimagearray[i].
     */
    String[] fontvaluearray = {"fonts/HoboStd 01.otf", "fonts/IMPRISHA 02.TTF", "fonts/ITCKRIST 03.TTF", "fonts/MAGNETOB 04.TTF", "fonts/OratorStd 05.otf", "fonts/ROCKEB 06.TTF", "fonts/Vani 07.ttf"};
    /**
     * Text sizes passed to TextView.setTextSize, which reads them as scaled pixels; index 2 gives
     * 30sp.
     */
    int[] sizevaluearray = {22, 26, 30, 34, 38, 42, 46};
    int[] colorvaluearray = {R.color.color1, R.color.color2, R.color.color3, R.color.color4, R.color.color5, R.color.color6, R.color.color7};


    /**
     * Preview drawables shown in the list, in the same order as the matching value arrays, so a
     * tapped position maps straight to a value.
     */
    int[] sizeimagearray = {R.drawable.size01, R.drawable.size02, R.drawable.size03, R.drawable.size04, R.drawable.size05, R.drawable.size06, R.drawable.size07};
    int[] fontimagearray = {R.drawable.font01, R.drawable.font02, R.drawable.font03, R.drawable.font04, R.drawable.font05, R.drawable.font06, R.drawable.font07};
    int[] colorimagearray = {R.drawable.color01, R.drawable.color02, R.drawable.color03, R.drawable.color04, R.drawable.color05, R.drawable.color06, R.drawable.color07};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.texteditactivity);
        context = this;
        rightlay = (RelativeLayout) findViewById(R.id.rightmenulay2);
        backlay = (RelativeLayout) findViewById(R.id.headmenulay);
        backlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rightlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input leaves the label unchanged and shows a toast; the screen closes in
                // both cases. Whitespace-only text counts as non-empty.
                edittxtvalue = txtedit.getText().toString();
                if (!edittxtvalue.equalsIgnoreCase("")) {
                    ShareActivity.imagetxt.setText(edittxtvalue);
                } else {
                    Toast.makeText(getApplicationContext(), "Please enter some text", Toast.LENGTH_SHORT).show();
                }
                finish();
            }
        });
        fontbtn = (Button) findViewById(R.id.fontbtn);
        sizebtn = (Button) findViewById(R.id.sizebtn);
        colorbtn = (Button) findViewById(R.id.colorbtn);
        txtedit = (EditText) findViewById(R.id.txtedit);
        // The edit box starts with the label's current text, so reopening the editor continues
        // from it.
        edittxtvalue = ShareActivity.imagetxt.getText().toString();
        txtedit.setText(edittxtvalue);
        gridlay = (RelativeLayout) findViewById(R.id.rl_car_type_layout_home1);
        lvCartype = (HorizontalListView) findViewById(R.id.listview_cartype_home1);

        // Stored indices default to 0 on first run, which gives the first font, size 22 and
        // color1.
        preferences = getSharedPreferences("aaa", MODE_PRIVATE);
        typevalue = preferences.getString("typevalue", "");
        sizeposition = preferences.getInt("sizepos", 0);
        fontposition = preferences.getInt("fontpos", 0);
        colorposition = preferences.getInt("colorpos", 0);

        // The stored style is applied to both views here, so the label matches it even if the user
        // leaves without tapping an item.
        txtedit.setTextColor(getResources().getColor(colorvaluearray[colorposition]));
        txtedit.setTextSize(sizevaluearray[sizeposition]);
        Typeface face = Typeface.createFromAsset(getAssets(), fontvaluearray[fontposition]);
        txtedit.setTypeface(face);

        ShareActivity.imagetxt.setTextColor(getResources().getColor(colorvaluearray[colorposition]));
        ShareActivity.imagetxt.setTextSize(sizevaluearray[sizeposition]);
        ShareActivity.imagetxt.setTypeface(face);

        fontbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typevalue = "font";
                gridlay.setVisibility(View.VISIBLE);
                // A new adapter is built on every tap, so switching categories replaces the list's
                // whole content.
                adapter = new CustomCabTypeAdapter1(TexteditActivity.this, context, fontimagearray);
                lvCartype.setAdapter(adapter);
            }
        });
        sizebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typevalue = "size";
                gridlay.setVisibility(View.VISIBLE);
                adapter = new CustomCabTypeAdapter1(TexteditActivity.this, context, sizeimagearray);
                lvCartype.setAdapter(adapter);
            }
        });

        colorbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typevalue = "color";
                gridlay.setVisibility(View.VISIBLE);
                adapter = new CustomCabTypeAdapter1(TexteditActivity.this, context, colorimagearray);
                lvCartype.setAdapter(adapter);
            }
        });


        lvCartype.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // An empty or unknown typevalue matches no branch, so no index changes but the
                // current style is still reapplied below.
                if (typevalue.equalsIgnoreCase("font")) {
                    SharedPreferences preferences = getSharedPreferences("aaa", MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putInt("fontpos", position);
                    // commit writes synchronously, so the chosen index is stored before the style
                    // is applied and is read back on the next launch.
                    editor.commit();
                    fontposition = position;
                } else if (typevalue.equalsIgnoreCase("size")) {
                    SharedPreferences preferences = getSharedPreferences("aaa", MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putInt("sizepos", position);
                    editor.commit();
                    sizeposition = position;
                } else if (typevalue.equalsIgnoreCase("color")) {
                    SharedPreferences preferences = getSharedPreferences("aaa", MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putInt("colorpos", position);
                    editor.commit();
                    colorposition = position;
                }

                // Example: after tapping the size item at position 4, sizeposition is 4 and both
                // views get size 38, while font and color keep their current indices.
                txtedit.setTextColor(getResources().getColor(colorvaluearray[colorposition]));
                txtedit.setTextSize(sizevaluearray[sizeposition]);
                Typeface face = Typeface.createFromAsset(getAssets(), fontvaluearray[fontposition]);
                txtedit.setTypeface(face);
                // Hiding the list ends the pick; a button must be tapped again to show it.
                gridlay.setVisibility(View.GONE);

                ShareActivity.imagetxt.setTextColor(getResources().getColor(colorvaluearray[colorposition]));
                ShareActivity.imagetxt.setTextSize(sizevaluearray[sizeposition]);
                ShareActivity.imagetxt.setTypeface(face);
            }
        });
    }

    /**
     * Adapter over an array of drawable ids; each row shows its drawable as a background plus a
     * 1-based number, and getItem returns the position itself.
     */
    public class CustomCabTypeAdapter1 extends BaseAdapter {
        private Activity activity;
        private LayoutInflater layoutInflater;
        private Context context;
        ImageLoader imageLoader;
        private ViewHolder holder;
        int[] facearray;
        int pos;

        public CustomCabTypeAdapter1(Activity activity, Context context, int[] facearray) {
            this.activity = activity;
            this.context = context;
            this.facearray = facearray;
        }

        public int getCount() {
            return facearray.length;
        }

        public long getItemId(int position) {
            return position;
        }

        public Object getItem(int position) {
            return position;
        }

        public View getView(final int position, View convertView,
                            ViewGroup parent) {

            // New rows are inflated and get a fresh ViewHolder; recycled rows reuse the holder
            // saved in their tag at the end of this method.
            if (convertView == null) {
                layoutInflater = (LayoutInflater) activity
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                convertView = layoutInflater.inflate(
                        R.layout.custom_cab_type_view1, null);

                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                        .permitAll().build();

                StrictMode.setThreadPolicy(policy);
                imageLoader = ImageLoader.getInstance(); // Get singleton
                // instance
                ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
                        context).threadPoolSize(4).build();

                imageLoader.init(config);

                UniversalImageLoader
                        .initUniversalImageLoaderOptionsRectangle();


                holder = new ViewHolder();
                holder.ivGalleryPicture = (ImageView) convertView
                        .findViewById(R.id.iv_cap_type_custome_cab_type_screen);
                holder.txt = (TextView) convertView.findViewById(R.id.txt);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            try {
                // Numbering is 1-based, so position 0 shows 1.
                holder.txt.setText("" + (position + 1));

                holder.ivGalleryPicture
                        .setBackgroundResource(facearray[position]);


            } catch (Exception e) {

                e.printStackTrace();

            }
            // Storing the holder as the tag is what lets the else branch above recover it for
            // recycled rows.
            convertView.setTag(holder);
            return convertView;
        }

        /**
         * Caches the row's image and number views so reused rows skip findViewById.
         */
        class ViewHolder {

            ImageView ivGalleryPicture;
            TextView txt;

        }

    }
}
