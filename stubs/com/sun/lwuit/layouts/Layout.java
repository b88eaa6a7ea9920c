// Stand-in for LWUIT's Layout: the stand-in places every container's children in one column.
package com.sun.lwuit.layouts;

public abstract class Layout {
}
