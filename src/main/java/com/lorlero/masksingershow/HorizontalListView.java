package com.lorlero.masksingershow;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * Horizontal strip of tiles for TexteditActivity's picker.
 */
public class HorizontalListView extends Gallery {

    /**
     * The only constructor is the inflation one, so this view comes from layout XML.
     */
    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
