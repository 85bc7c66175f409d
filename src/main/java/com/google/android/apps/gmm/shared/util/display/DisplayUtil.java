/*
 * Returns the pixel height of the default display, which is reached through a view's context.
 */
package com.google.android.apps.gmm.shared.util.display;

import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

public final class DisplayUtil {
    public static int getScreenHeight(View view) {
        // The metrics are read into a fresh object on each call, so nothing is cached between
        // calls.
        Display display = ((WindowManager) view.getContext().getSystemService("window")).getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }
}
