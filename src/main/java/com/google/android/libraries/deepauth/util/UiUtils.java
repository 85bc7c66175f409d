/*
 * Shared UI helpers: two typefaces created once at class load, a setter for the window's soft
 * input mode, and a check that the API level is 21 or higher.
 */
package com.google.android.libraries.deepauth.util;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Build;

public final class UiUtils {
    public static final Typeface mediumTypeface = Typeface.create("sans-serif-medium", 0);
    public static final Typeface regularTypeface = Typeface.create("sans-serif", 0);

    public static void setAdjustResize(Activity activity) {
        activity.getWindow().setSoftInputMode(4);
    }

    public static boolean isLollipop() {
        return Build.VERSION.SDK_INT >= 21;
    }
}
