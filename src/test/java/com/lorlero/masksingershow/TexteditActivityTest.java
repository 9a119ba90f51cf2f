/*
 * Robolectric tests that reach the caption editor the way a user does: through the camera result,
 * the share screen and its right header. They then check what the editor writes back onto
 * ShareActivity's static caption view. The pick helper drives the picker strip that the color,
 * size and font buttons share. The tests also check that a style picked in one editor shows in the
 * next.
 */
package com.lorlero.masksingershow;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The caption editor, opened from the share screen's right header.
 */
@RunWith(RobolectricTestRunner.class)
public class TexteditActivityTest {

    private static TexteditActivity openEditor() {
        ShareActivity share = ShareActivityTest.openShareScreen();
        // rightmenulay2 is the header control that opens the editor.
        share.rightmenulay2.performClick();
        Intent edit = shadowOf(share).getNextStartedActivity();
        assertEquals(TexteditActivity.class.getName(), edit.getComponent().getClassName());
        return Robolectric.buildActivity(TexteditActivity.class, edit).setup().get();
    }

    private static String font(TextView view) {
        // Robolectric's typeface shadow reports the asset path the font was loaded from, and the
        // tests compare against that path.
        return shadowOf(view.getTypeface()).getFontDescription().getFamilyName();
    }

    /** Opens the picker with the button, checks its numbered tiles and taps one. */
    private static void pick(TexteditActivity editor, View button, int position) {
        button.performClick();
        assertEquals(View.VISIBLE, editor.gridlay.getVisibility());
        // Each picker shows seven tiles.
        assertEquals(7, editor.lvCartype.getCount());
        View tile = editor.lvCartype.getAdapter().getView(position, null, editor.lvCartype);
        // Tile labels count from 1, so position 2 shows "3".
        assertEquals("" + (position + 1), ((TextView) tile.findViewById(R.id.txt)).getText().toString());
        editor.lvCartype.performItemClick(tile, position, position);
        assertEquals(View.GONE, editor.gridlay.getVisibility());
    }

    @Test
    public void doneWithTextSetsTheCaptionAndBackCloses() {
        TexteditActivity editor = openEditor();
        // The editor opens with the caption's current text.
        assertEquals(ShareActivity.imagetxt.getText().toString(), editor.txtedit.getText().toString());
        editor.txtedit.setText("Hello mask");
        editor.rightlay.performClick();
        // imagetxt is static, so the editor's Done sets the share screen's caption directly.
        assertEquals("Hello mask", ShareActivity.imagetxt.getText().toString());
        assertTrue(editor.isFinishing());
        TexteditActivity again = openEditor();
        again.backlay.performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void doneWithAnEmptyFieldKeepsTheCaption() {
        TexteditActivity editor = openEditor();
        String caption = ShareActivity.imagetxt.getText().toString();
        editor.txtedit.setText("");
        editor.rightlay.performClick();
        // An empty field shows a toast and keeps the old caption, and the editor still closes.
        assertEquals("Please enter some text", ShadowToast.getTextOfLatestToast());
        assertEquals(caption, ShareActivity.imagetxt.getText().toString());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void pickedStyleGoesOnEditorAndCaptionAndIsKept() {
        TexteditActivity editor = openEditor();
        // As the asserts below show, color tile 2 gives R.color.color3, size tile 3 gives a text
        // size of 34, and font tile 4 gives the asset font checked below.
        pick(editor, editor.colorbtn, 2);
        pick(editor, editor.sizebtn, 3);
        pick(editor, editor.fontbtn, 4);
        int color = editor.getResources().getColor(R.color.color3);
        for (TextView view : new TextView[]{editor.txtedit, ShareActivity.imagetxt}) {
            assertEquals(color, view.getCurrentTextColor());
            // The 0.01 delta allows for float rounding in getTextSize.
            assertEquals(34f, view.getTextSize(), 0.01f);
            assertEquals("fonts/OratorStd 05.otf", font(view));
        }
        // A new editor shows the last picked style, so the picks outlast the editor that made
        // them.
        TexteditActivity next = openEditor();
        assertEquals(color, next.txtedit.getCurrentTextColor());
        assertEquals(34f, next.txtedit.getTextSize(), 0.01f);
        assertEquals("fonts/OratorStd 05.otf", font(next.txtedit));
    }
}
