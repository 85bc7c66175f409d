/*
 * Integer constants marking whether an adapter refresh came from the user (1) or from a data
 * change (2).
 */
package com.google.android.apps.gmm.base.views.viewpager;

final class PagerUpdateSource {
    public static final int BY_DATA_CHANGE;
    public static final int BY_USER;

    static {
        BY_USER = 1;
        BY_DATA_CHANGE = 2;
        int[] values = {BY_USER, BY_DATA_CHANGE};
    }
}
