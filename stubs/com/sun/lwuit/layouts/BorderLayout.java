// Stand-in for LWUIT's BorderLayout: its constraints name the five regions.
package com.sun.lwuit.layouts;

public class BorderLayout extends Layout {
    public static final String NORTH = "North", SOUTH = "South", EAST = "East", WEST = "West", CENTER = "Center";
}
