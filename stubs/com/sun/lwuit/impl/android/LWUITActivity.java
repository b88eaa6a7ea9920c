// Stand-in for the activity of LWUIT's Android port: turning the device tells the current form
// its new size.
package com.sun.lwuit.impl.android;

import android.app.Activity;
import android.content.res.Configuration;
import com.sun.lwuit.Display;

public class LWUITActivity extends Activity {

    public void onConfigurationChanged(Configuration c) {
        super.onConfigurationChanged(c);
        Display.getInstance().sizeChanged(c.screenWidthDp, c.screenHeightDp);
    }
}
