/*
 * Declares fourteen travel-mode constants valued 1 to 14, of which only DRIVING is public.
 * forNumber maps raw numbers onto these constants, and TravelModeVerifier is built on that
 * mapping.
 */
package com.google.au.proto;

import com.google.ag.bx;

public final class TravelMode {
    public static final int DRIVING = 1;
    private static final int WALKING = 2;
    private static final int BICYCLING = 3;
    private static final int TRANSIT = 4;
    private static final int FLIGHT = 5;
    private static final int FERRY = 6;
    private static final int TAXI = 7;
    private static final int SHUTTLE = 8;
    private static final int CARPOOL = 9;
    private static final int MOTORCYCLE = 10;
    private static final int SCOOTER = 11;
    /**
     * ROAD is declared before RAIL and SUBWAY yet holds the highest value, 14, and forNumber
     * reaches it from 13.
     */
    private static final int ROAD = 14;
    private static final int RAIL = 12;
    private static final int SUBWAY = 13;
    private static final int[] VALUES;

    static {
        VALUES = new int[]{
                TravelMode.DRIVING, TravelMode.WALKING, TravelMode.BICYCLING, TravelMode.TRANSIT, TravelMode.FLIGHT, TravelMode.FERRY, TravelMode.TAXI, TravelMode.SHUTTLE, TravelMode.CARPOOL, TravelMode.MOTORCYCLE, TravelMode.SCOOTER, TravelMode.ROAD, TravelMode.RAIL, TravelMode.SUBWAY,
        };
    }

    /**
     * Returns the shared verifier that PlaceDetail's descriptor array carries.
     */
    public static bx internalGetVerifier() {
        return TravelModeVerifier.INSTANCE;
    }

    /**
     * Each input from 0 to 13 maps to the constant one higher: 0 gives DRIVING (1), 10 gives
     * SCOOTER (11), 11 gives RAIL (12) and 13 gives ROAD (14). Any other input, such as 14 or -1,
     * returns 0, which the verifier treats as not accepted.
     */
    public static int forNumber(final int n) {
        switch (n) {
            case 0: {
                return TravelMode.DRIVING;
            }
            case 1: {
                return TravelMode.WALKING;
            }
            case 2: {
                return TravelMode.BICYCLING;
            }
            case 3: {
                return TravelMode.TRANSIT;
            }
            case 4: {
                return TravelMode.FLIGHT;
            }
            case 5: {
                return TravelMode.FERRY;
            }
            case 6: {
                return TravelMode.TAXI;
            }
            case 7: {
                return TravelMode.SHUTTLE;
            }
            case 8: {
                return TravelMode.CARPOOL;
            }
            case 9: {
                return TravelMode.MOTORCYCLE;
            }
            case 10: {
                return TravelMode.SCOOTER;
            }
            case 11: {
                return TravelMode.RAIL;
            }
            case 12: {
                return TravelMode.SUBWAY;
            }
            case 13: {
                return TravelMode.ROAD;
            }
            default: {
                return 0;
            }
        }
    }
}
