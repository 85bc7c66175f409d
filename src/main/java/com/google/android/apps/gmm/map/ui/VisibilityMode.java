/*
 * Integer constants 1 to 3 for when the compass is shown: always, automatically, or never.
 */
package com.google.android.apps.gmm.map.ui;

public final class VisibilityMode {
    public static final int VISIBILITY_ALWAYS;
    public static final int VISIBILITY_AUTO;
    public static final int VISIBILITY_NEVER;

    static {
        VISIBILITY_ALWAYS = 1;
        VISIBILITY_AUTO = 2;
        VISIBILITY_NEVER = 3;
        int[] values = {1, 2, 3};
    }
}
