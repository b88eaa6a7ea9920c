// Stand-in for LWUIT's List: one row of ROW pixels per item; a tap selects the row under it and
// fires the listeners. The renderer is kept, not called: nothing is painted.
package com.sun.lwuit;

import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.list.ListCellRenderer;
import java.util.Vector;

public class List extends Component {
    private final Object[] items;
    private final Vector listeners = new Vector();
    private ListCellRenderer renderer;
    private int selected;

    public List(Object[] items) {
        this.items = items;
    }

    public int size() { return items.length; }
    public ListCellRenderer getRenderer() { return renderer; }
    public void setRenderer(ListCellRenderer r) { renderer = r; }
    public int getSelectedIndex() { return selected; }
    public void setSelectedIndex(int index) { selected = index; }

    public void addActionListener(ActionListener l) {
        listeners.addElement(l);
    }

    public int getHeight() { return ROW * items.length; }

    public void pointerReleased(int x, int y) {
        setSelectedIndex((y - getAbsoluteY()) / ROW);
        fire(listeners, this);
    }
}
