// Stand-in for LWUIT's Component (LWUIT is served by no registry): keeps the tree, its styles and a
// one-column layout for hit-testing taps; it paints nothing.
package com.sun.lwuit;

import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.plaf.Style;
import java.util.Vector;

public class Component {
    public static final int TOP = 0, LEFT = 1, BOTTOM = 2, RIGHT = 3, CENTER = 4;
    /** Every component is as wide as the screen; a leaf is this high unless setPreferredH says otherwise. */
    static final int WIDTH = 480, ROW = 20;

    Container parent;
    private final Style style = new Style(), selectedStyle = new Style();
    private int preferredH = -1;
    private String uiid;
    private boolean enabled = true, focusable = true, focus, scrollVisible = true;

    public Style getStyle() { return style; }
    public Style getUnselectedStyle() { return style; }
    public Style getSelectedStyle() { return selectedStyle; }
    public void setUIID(String id) { uiid = id; }
    public void setPreferredH(int h) { preferredH = h; }
    public void setEnabled(boolean b) { enabled = b; }
    public void setFocusable(boolean b) { focusable = b; }
    public void setFocus(boolean b) { focus = b; }
    public void setScrollVisible(boolean b) { scrollVisible = b; }

    public int getHeight() { return preferredH >= 0 ? preferredH : ROW; }

    public int getAbsoluteX() { return parent == null ? 0 : parent.getAbsoluteX(); }

    /** Below the parent's top and every sibling added before this one. */
    public int getAbsoluteY() {
        if (parent == null) {
            return 0;
        }
        int y = parent.getAbsoluteY();
        for (int i = 0; parent.getComponentAt(i) != this; i++) {
            y += parent.getComponentAt(i).getHeight();
        }
        return y;
    }

    boolean contains(int x, int y) {
        int top = getAbsoluteY(), left = getAbsoluteX();
        return x >= left && x < left + WIDTH && y >= top && y < top + getHeight();
    }

    public Form getComponentForm() {
        Component c = this;
        while (c != null && !(c instanceof Form)) {
            c = c.parent;
        }
        return (Form) c;
    }

    public void pointerReleased(int x, int y) {
    }

    static void fire(Vector listeners, Object source) {
        ActionEvent e = new ActionEvent(source);
        for (Object l : listeners.toArray()) {
            ((ActionListener) l).actionPerformed(e);
        }
    }
}
