// Stand-in for LWUIT's FlowLayout: keeps its alignment.
package com.sun.lwuit.layouts;

public class FlowLayout extends Layout {
    private final int orientation;

    public FlowLayout(int orientation) {
        this.orientation = orientation;
    }
}
