/*
 * Size-class constants that select medium or small icon assets in PlaceIconUrls.
 */
package com.google.android.apps.gmm.personalplaces.styling;

final class IconSizeClass {
    public static final int LARGE_SIZE_CLASS = 1;
    public static final int SMALL_SIZE_CLASS = 2;

    static {
        int[] values = {LARGE_SIZE_CLASS, SMALL_SIZE_CLASS};
    }
}
