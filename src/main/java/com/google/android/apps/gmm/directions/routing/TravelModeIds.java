/*
 * Fixed integer ids for five travel modes, numbered 1 through 5: drive, walk, transit, taxi and
 * bicycle.
 */
package com.google.android.apps.gmm.directions.routing;

/**
 * Integer ids of the transport modes.
 */
public final class TravelModeIds {

    public static final int DRIVE_MODE_ID = 1;
    public static final int WALK_MODE_ID = 2;
    public static final int TRANSIT_MODE_ID = 3;
    public static final int TAXI_MODE_ID = 4;
    public static final int BICYCLE_MODE_ID = 5;

    private static final int[] ALL_MODE_IDS =
        {DRIVE_MODE_ID, WALK_MODE_ID, TRANSIT_MODE_ID, TAXI_MODE_ID, BICYCLE_MODE_ID};
}
