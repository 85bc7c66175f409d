/*
 * Four view type codes. Their numeric order (LARGE 1, SMALL 2, HUGE 3, XLARGE 4) does not follow
 * size, so compare them only for equality.
 */
package com.google.android.apps.gmm.directions.layout.departure;

final class LayoutConstants {
    public static final int VIEW_TYPE_HUGE = 3;
    public static final int VIEW_TYPE_LARGE = 1;
    public static final int VIEW_TYPE_SMALL = 2;
    public static final int VIEW_TYPE_XLARGE = 4;
}
