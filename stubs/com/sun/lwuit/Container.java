// Stand-in for LWUIT's Container: children in the order added, laid out in one column.
package com.sun.lwuit;

import com.sun.lwuit.layouts.Layout;
import java.util.Vector;

public class Container extends Component {
    private final Vector<Component> children = new Vector<Component>();
    private Layout layout;
    private boolean scrollableX, scrollableY;

    public Container() {
    }

    public Container(Layout layout) {
        this.layout = layout;
    }

    public void setLayout(Layout layout) { this.layout = layout; }
    public void setScrollableX(boolean b) { scrollableX = b; }
    public void setScrollableY(boolean b) { scrollableY = b; }

    public void addComponent(Component c) {
        c.parent = this;
        children.addElement(c);
    }

    /** The constraint only places a child on a real screen; here it joins the column like any other. */
    public void addComponent(Object constraint, Component c) {
        addComponent(c);
    }

    public int getComponentCount() { return children.size(); }
    public Component getComponentAt(int index) { return children.elementAt(index); }
    public int getComponentIndex(Component c) { return children.indexOf(c); }

    public int getHeight() {
        int h = 0;
        for (Component c : children) {
            h += c.getHeight();
        }
        return h;
    }

    /** The deepest component under the point, or null when the point is outside this container. */
    public Component getComponentAt(int x, int y) {
        for (Component c : children) {
            if (c.contains(x, y)) {
                Component deeper = c instanceof Container ? ((Container) c).getComponentAt(x, y) : c;
                return deeper != null ? deeper : c;
            }
        }
        return contains(x, y) ? this : null;
    }
}
