/*
 * Integer codes for the list, map and grid view types. The values are distinct, but they are not
 * in declaration order.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.model;

public final class ViewTypes {
    /**
     * These are compile-time constants, so they are inlined into callers. Changing a value means
     * recompiling any code that uses it.
     */
    public static final int TYPE_GRID = 3;
    public static final int TYPE_LIST = 1;
    public static final int TYPE_MAP = 2;

    static {
        // Unused list of all view types.
        int[] values = {TYPE_LIST, TYPE_MAP, TYPE_GRID};
    }
}
