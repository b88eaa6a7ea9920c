// Stand-in for LWUIT's Display: binds the Android activity, tracks the current form and tells it
// of a new screen size.
package com.sun.lwuit;

import android.app.Activity;

public class Display {
    public static final int DENSITY_LOW = 20, DENSITY_MEDIUM = 30, DENSITY_HIGH = 40, DENSITY_VERY_HIGH = 50;
    private static final Display INSTANCE = new Display();
    private Activity activity;
    private volatile Form current;

    public static void init(Object activity) {
        INSTANCE.activity = (Activity) activity;
    }

    public static Display getInstance() { return INSTANCE; }

    public Form getCurrent() { return current; }

    /**
     * The form becomes current at once with no transition played, while LWUIT animates the change.
     */
    void setCurrent(Form f) { current = f; }

    public int getDeviceDensity() {
        int dpi = activity.getResources().getDisplayMetrics().densityDpi;
        return dpi <= 120 ? DENSITY_LOW : dpi <= 160 ? DENSITY_MEDIUM : dpi <= 240 ? DENSITY_HIGH : DENSITY_VERY_HIGH;
    }

    public void sizeChanged(int w, int h) {
        Form f = current;
        if (f != null) {
            f.sizeChangedInternal(w, h);
        }
    }

    public void exitApplication() {
        activity.finish();
    }
}
