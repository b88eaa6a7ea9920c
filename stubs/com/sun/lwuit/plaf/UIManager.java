// Stand-in for LWUIT's UIManager: keeps the theme's properties.
package com.sun.lwuit.plaf;

import java.util.Hashtable;

public class UIManager {
    private static final UIManager INSTANCE = new UIManager();
    private Hashtable themeProps = new Hashtable();

    public static UIManager getInstance() { return INSTANCE; }

    public void setThemeProps(Hashtable props) {
        themeProps = props;
    }
}
