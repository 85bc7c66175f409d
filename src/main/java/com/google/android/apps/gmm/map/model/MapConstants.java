/*
 * Holds three int priority constants, assigned 1, 2 and 3 in a static block, ordered low to high.
 */
package com.google.android.apps.gmm.map.model;

public final class MapConstants {

    public static final int PRIORITY_LOW;

    public static final int PRIORITY_MEDIUM;

    public static final int PRIORITY_HIGH;

    static {
        PRIORITY_LOW = 1;
        PRIORITY_MEDIUM = 2;
        PRIORITY_HIGH = 3;
        int[] values = {1, 2, 3};
    }
	
}
