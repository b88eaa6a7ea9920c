// Stand-in for LWUIT's TableLayout: keeps its rows and columns.
package com.sun.lwuit.table;

import com.sun.lwuit.layouts.Layout;

public class TableLayout extends Layout {
    private final int rows, columns;

    public TableLayout(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
    }
}
