// Stand-in for LWUIT's RadioButton: a tap selects it in its ButtonGroup, then fires its listeners.
package com.sun.lwuit;

public class RadioButton extends Button {
    ButtonGroup group;
    private boolean toggle;

    public RadioButton(String text) {
        super(text);
    }

    public void setToggle(boolean b) { toggle = b; }

    public void pointerReleased(int x, int y) {
        if (group != null) {
            group.setSelected(this);
        }
        super.pointerReleased(x, y);
    }
}
