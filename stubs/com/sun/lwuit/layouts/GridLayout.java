// Stand-in for LWUIT's GridLayout: keeps its rows and columns.
package com.sun.lwuit.layouts;

public class GridLayout extends Layout {
    private final int rows, columns;

    public GridLayout(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
    }
}
