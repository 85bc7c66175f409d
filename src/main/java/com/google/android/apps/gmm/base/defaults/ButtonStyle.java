/*
 * Int codes 1 to 6 for button size styles; FabButtonBase subtracts 1 from a code to pick its size
 * and shadow, and treats 0 as invalid.
 */
package com.google.android.apps.gmm.base.defaults;

public final class ButtonStyle {
    public static final int DEFAULT = 1;
    private static final int REGULAR = 2;
    private static final int LARGE = 3;
    public static final int COMPACT = 4;
    public static final int EXPANDED = 5;
    private static final int MINI = 6;

    static {
        int[] values = {1, 2, 3, 4, 5, 6};
    }
}
