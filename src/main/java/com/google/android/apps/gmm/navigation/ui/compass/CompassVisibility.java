/*
 * Integer compass visibility values. Only SHOWN (1) makes applyMapSettings pass true to
 * setVisibilityMode.
 */
package com.google.android.apps.gmm.navigation.ui.compass;

public final class CompassVisibility {
    public static final int SHOWN = 1;
    public static final int SECONDARY = 2;
    private static final int[] values = new int[]{1, SECONDARY};

    private CompassVisibility() {
    }
}
