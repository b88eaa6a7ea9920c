// Stand-in for LWUIT's Button: a tap fires its action listeners.
package com.sun.lwuit;

import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.plaf.Style;
import java.util.Vector;

public class Button extends Label {
    private final Vector listeners = new Vector();
    private final Style pressedStyle = new Style();
    private Image rolloverIcon, pressedIcon;

    public Button(String text) {
        super(text);
    }

    public Button(Image icon) {
        super(icon);
    }

    public Style getPressedStyle() { return pressedStyle; }
    /**
     * The icons are only kept and never shown, while LWUIT's Button shows them on rollover and
     * press.
     */
    public void setRolloverIcon(Image i) { rolloverIcon = i; }
    public void setPressedIcon(Image i) { pressedIcon = i; }

    public void addActionListener(ActionListener l) {
        listeners.addElement(l);
    }

    public void pointerReleased(int x, int y) {
        fire(listeners, this);
    }
}
