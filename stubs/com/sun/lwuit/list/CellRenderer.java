// Stand-in for LWUIT's CellRenderer: draws the cells of a component with a model.
package com.sun.lwuit.list;

import com.sun.lwuit.Component;

public interface CellRenderer {
    Component getCellRendererComponent(Component list, Object model, Object value, int index, boolean isSelected);

    Component getFocusComponent(Component list);
}
