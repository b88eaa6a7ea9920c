// Stand-in for LWUIT's Dialog: a form shown over the current one. With a timeout, showPopupDialog
// returns once the dialog is disposed or the time has run out; without one it returns at once.
package com.sun.lwuit;

public class Dialog extends Form {
    private Form under;
    private long timeout;
    private boolean disposed, disposeOnRotation, disposeWhenPointerOutOfBounds;

    public void setTimeout(long ms) { timeout = ms; }
    public void setdisposeOnRotation(boolean b) { disposeOnRotation = b; }
    public void setDisposeWhenPointerOutOfBounds(boolean b) { disposeWhenPointerOutOfBounds = b; }

    public void showPopupDialog(Component c) {
        under = Display.getInstance().getCurrent();
        show();
        if (timeout > 0) {
            long end = System.currentTimeMillis() + timeout;
            synchronized (this) {
                for (long left = timeout; !disposed && left > 0; left = end - System.currentTimeMillis()) {
                    try {
                        wait(left);
                    } catch (InterruptedException e) {
                        break;
                    }
                }
            }
            dispose();
        }
    }

    public void dispose() {
        synchronized (this) {
            disposed = true;
            notifyAll();
        }
        if (Display.getInstance().getCurrent() == this) {
            Display.getInstance().setCurrent(under);
        }
    }

    void sizeChangedInternal(int w, int h) {
        super.sizeChangedInternal(w, h);
        if (disposeOnRotation) {
            dispose();
        }
    }

    public void pointerReleased(int x, int y) {
        if (disposeWhenPointerOutOfBounds && !contains(x, y)) {
            dispose();
        } else {
            super.pointerReleased(x, y);
        }
    }
}
