/*
 * Defines six vehicle constants valued 1 to 6, the last two private, and maps inputs 0 to 5 onto
 * them, returning 0 for anything else. getVerifier returns TransitVehicleTypeVerifier, which
 * accepts exactly the mapped inputs.
 */
package com.google.au.proto;

import com.google.ag.bx;

public final class TransitVehicleType {



    public static final int VEHICLE_BUS = 1;


    public static final int VEHICLE_TRAIN = 2;

    public static final int VEHICLE_TRAM = 3;

    public static final int VEHICLE_BOAT = 4;

    /**
     * This constant is private, like VEHICLE_CAR, so outside code reaches 5 and 6 only through
     * forNumber(4) and forNumber(5).
     */
    private static final int VEHICLE_BIKE = 5;


    private static final int VEHICLE_CAR = 6;

    private static final int[] VEHICLE_VALUES = {VEHICLE_BUS, VEHICLE_TRAIN, VEHICLE_TRAM, VEHICLE_BOAT, VEHICLE_BIKE, VEHICLE_CAR};

    public static bx getVerifier() {
        return TransitVehicleTypeVerifier.INSTANCE;
    }

    // Maps a zero-based wire number to its constant; 0 when out of range.
    public static int forNumber(int value) {
        switch (value) {
            case 0: return VEHICLE_BUS;
            case 1: return VEHICLE_TRAIN;
            case 2: return VEHICLE_TRAM;
            case 3: return VEHICLE_BOAT;
            case 4: return VEHICLE_BIKE;
            case 5: return VEHICLE_CAR;
            default: return 0;
        }
    }


}
