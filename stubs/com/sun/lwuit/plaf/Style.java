// Stand-in for LWUIT's Style: keeps what it is given; nothing is painted with it.
package com.sun.lwuit.plaf;

import com.sun.lwuit.Image;

public class Style {
    private final int[] padding = new int[4], margin = new int[4];
    private int fgColor, bgTransparency = 255, alignment;
    private byte backgroundType;
    private Image bgImage;

    public int getFgColor() { return fgColor; }
    /**
     * Setters only store; LWUIT's Style also notifies style listeners.
     */
    public void setFgColor(int color) { fgColor = color; }
    /**
     * Unlike LWUIT, values outside 0 to 255 are not rejected.
     */
    public void setBgTransparency(int t) { bgTransparency = t; }
    public void setBgImage(Image i) { bgImage = i; }
    public void setBackgroundType(byte type) { backgroundType = type; }
    public void setAlignment(int align) { alignment = align; }

    /** Sides are indexed by Component.TOP, LEFT, BOTTOM and RIGHT. */
    public void setPadding(int top, int bottom, int left, int right) { set(padding, top, bottom, left, right); }
    public void setPadding(int side, int gap) { padding[side] = gap; }
    public void setMargin(int top, int bottom, int left, int right) { set(margin, top, bottom, left, right); }
    public void setMargin(int side, int gap) { margin[side] = gap; }

    private static void set(int[] sides, int top, int bottom, int left, int right) {
        sides[0] = top;
        sides[1] = left;
        sides[2] = bottom;
        sides[3] = right;
    }
}
