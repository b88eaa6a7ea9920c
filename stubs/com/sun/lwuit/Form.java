// Stand-in for LWUIT's Form: a top-level container; show() makes it the current form, a tap goes
// to the deepest component under it, and a new screen size reaches sizeChanged and the
// orientation listeners.
package com.sun.lwuit;

import com.sun.lwuit.animations.Transition;
import com.sun.lwuit.events.ActionListener;
import java.util.Vector;

public class Form extends Container {
    private final Label title = new Label();
    private final Vector orientationListeners = new Vector();
    private boolean scrollable = true;
    private int tintColor;
    private Transition transitionIn, transitionOut;

    public Form() {
    }

    public Form(String title) {
        this.title.setText(title);
    }

    public Label getTitleComponent() { return title; }
    public String getTitle() { return title.getText(); }
    public void setTitle(String text) { title.setText(text); }
    public void setScrollable(boolean b) { scrollable = b; }
    public void setTintColor(int color) { tintColor = color; }
    public void setTransitionInAnimator(Transition t) { transitionIn = t; }
    public void setTransitionOutAnimator(Transition t) { transitionOut = t; }

    public void addOrientationListener(ActionListener l) {
        orientationListeners.addElement(l);
    }

    public void show() {
        Display.getInstance().setCurrent(this);
    }

    protected void sizeChanged(int w, int h) {
    }

    void sizeChangedInternal(int w, int h) {
        sizeChanged(w, h);
        fire(orientationListeners, this);
    }

    public void pointerReleased(int x, int y) {
        Component c = getComponentAt(x, y);
        if (c != null && c != this) {
            c.pointerReleased(x, y);
        }
    }
}
