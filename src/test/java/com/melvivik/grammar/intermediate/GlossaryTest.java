/*
 * Drives the glossary screen from the home screen, reaching the list through the Glossary button
 * after App.start. Tapping a row opens an Android AlertDialog with the word and its meaning.
 * Rotating the device swaps the list's renderer for a new one. Each renderer sets its text and
 * colour for the row it draws.
 */
package com.melvivik.grammar.intermediate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;
import com.sun.lwuit.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(LwuitTestRunner.class)
public class GlossaryTest {

    /** Taps the word in the given row and returns the Android dialog that shows its meaning. */
    private static AlertDialog tapWord(List list, int row) {
        // Rows are taken as 20 pixels high, so the tap lands 5 pixels inside row r; for row 5 that
        // is 105 below the list's top.
        list.getComponentForm().pointerReleased(list.getAbsoluteX(), list.getAbsoluteY() + 20 * row + 5);
        // Runs the main looper's pending tasks so that a dialog posted there is showing before it
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void aTappedWordShowsItsMeaningInAnAndroidDialog() {
        App.start();
        App.tap("Glossary");
        assertEquals("Glossary", App.current().getTitle());
        List list = (List) App.find(App.current(), List.class);
        // There are 99 words: "article" is in row 5 and "zero conditional" is last, in row 98.
        assertEquals(99, list.size());
        assertTrue(list.getRenderer() instanceof HomePage.ListBackgroundColor);

        AlertDialog dialog = tapWord(list, 5);
        assertTrue(dialog.isShowing());
        assertEquals("article", shadowOf(dialog).getTitle());
        String meaning = ((TextView) shadowOf(dialog).getView()).getText().toString();
        assertEquals("the word the (definite article), or the words a or an (indefinite article)", meaning);
        // Pressing the positive button and idling the looper again must close the dialog.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        dialog = tapWord(list, 98);
        assertEquals("zero conditional", shadowOf(dialog).getTitle());
        assertTrue(((TextView) shadowOf(dialog).getView()).getText().toString().startsWith("a sentence with if or when"));
    }

    @Test
    public void turningTheDeviceInstallsAFreshRendererAndHomeAndExitWork() {
        PearsonGrammarMidlet activity = App.start();
        App.tap("Glossary");
        List list = (List) App.find(App.current(), List.class);
        Object renderer = list.getRenderer();
        // Rotation must put a new ListBackgroundColor on the list rather than keep the old
        // instance.
        App.rotate();
        assertNotSame(renderer, list.getRenderer());
        assertTrue(list.getRenderer() instanceof HomePage.ListBackgroundColor);

        // The first tap leaves the glossary for home, where the same bottom button is Exit, so the
        // second tap finishes the activity.
        App.tapHome();
        App.tapHome();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void renderersDrawTheirRow() {
        App.start();
        App.tap("Glossary");
        List list = (List) App.find(App.current(), List.class);
        HomePage.ListBackgroundColor row = (HomePage.ListBackgroundColor) list.getRenderer();
        // One renderer instance is returned for every row; a selected row is drawn in black
        // (0xff000000) and an unselected one in grey (0xff666666).
        assertSame(row, row.getListCellRendererComponent(list, "noun", 3, true));
        assertEquals("noun", row.text.getText());
        assertEquals(0xff000000, row.text.getStyle().getFgColor());
        row.getListCellRendererComponent(list, "verb", 4, false);
        assertEquals("verb", row.text.getText());
        assertEquals(0xff666666, row.text.getStyle().getFgColor());
        assertSame(row.focus, row.getListFocusComponent(list));

        // ListBackground is built on its own and must likewise return itself, take the value as
        // its text and hand back its focus component.
        ListBackground cell = new ListBackground();
        assertSame(cell, cell.getCellRendererComponent(list, null, "clause", 0, true));
        assertEquals("clause", cell.text.getText());
        assertSame(cell.focus, cell.getFocusComponent(list));
    }
}
