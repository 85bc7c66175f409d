/*
 * Integer compass modes: 1 follows the stored heading-up setting, 2 is heading-up and 3 is
 * north-up.
 */
package com.google.android.apps.gmm.navigation.ui.compass;

public final class CompassMode {
    public static final int DEFAULT = 1;
    public static final int HEADING_UP = 2;
    public static final int NORTH_UP = 3;
    private static final int[] values = new int[]{1, HEADING_UP, NORTH_UP};

    private CompassMode() {
    }
}
