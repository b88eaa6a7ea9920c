/*
 * Renders every row of a list with one reusable container. The container holds a wrapping text
 * area, an arrow icon on the right and a one-pixel divider strip underneath. Each call to
 * getCellRendererComponent only swaps in the row's text and returns the same instance. A separate
 * label supplies the highlight that is drawn for the selected row.
 */
package com.melvivik.grammar.intermediate;

import com.sun.lwuit.Component;
import com.sun.lwuit.Container;
import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.TextArea;
import com.sun.lwuit.layouts.BorderLayout;
import com.sun.lwuit.list.CellRenderer;

import java.io.IOException;

public class ListBackground extends Container implements CellRenderer {

    TextArea text = new TextArea();
    Label border = new Label("");
    Label focus = new Label("");
    Label next = new Label("");

    public ListBackground() {
        setLayout(new BorderLayout());
        addComponent(BorderLayout.CENTER, text);
        text.getStyle().setPadding(5, 5, 5, 5);
        // Disabled so the text area shows the row's text without taking focus or input away from
        // the list.
        text.setEnabled(false);
        text.setGrowByContent(true);
        text.setRows(2);
        text.setVerticalAlignment(Component.CENTER);
        next.getStyle().setPadding(0, 0, 0, 10);
        // This label is never added to the container. It only serves as the focus painter, and its
        // selected style paints the highlight.
        focus.setFocus(true);
        focus.getSelectedStyle().setBgTransparency(250);

        border.setPreferredH(1);

        Image divider = null;
        Image nextImage = null;
        try {

                // Depends on PearsonGrammarMidlet.folder having been chosen in startApp before any
                // instance is built. If either image fails to load, the divider background and the
                // arrow icon are both left unset.
                divider = Image.createImage(PearsonGrammarMidlet.folder + "/divider.png");
                nextImage = Image.createImage(PearsonGrammarMidlet.folder + "/next.png");

                border.getStyle().setBgImage(divider);
                next.setIcon(nextImage);

            border.setAlignment(Component.CENTER);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        addComponent(BorderLayout.EAST, next);
        addComponent(BorderLayout.SOUTH, border);
    }

    public Component getCellRendererComponent(Component list, Object model, Object value, int index, boolean isSelected) {

        // Concatenating with "" turns a null value into the text "null" instead of throwing.
        text.setText(value + "");
        return this;
    }

    public Component getFocusComponent(Component list) {
        return focus;

    }
}
