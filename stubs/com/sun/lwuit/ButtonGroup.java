// Stand-in for LWUIT's ButtonGroup: at most one of its radio buttons is selected.
package com.sun.lwuit;

import java.util.Vector;

public class ButtonGroup {
    private final Vector<RadioButton> buttons = new Vector<RadioButton>();
    private int selected = -1;

    public void add(RadioButton b) {
        b.group = this;
        buttons.addElement(b);
    }

    public void setSelected(int index) { selected = index; }
    public void setSelected(RadioButton b) { selected = buttons.indexOf(b); }
    public int getSelectedIndex() { return selected; }
}
