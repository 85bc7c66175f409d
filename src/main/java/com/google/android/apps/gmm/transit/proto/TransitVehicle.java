/*
 * Maps the five vehicle kinds to the numbers stored in messages and back. forNumber returns null
 * for any number it does not list, and the verifier from getVerifier relies on that null to reject
 * unknown stored values.
 */
package com.google.android.apps.gmm.transit.proto;

import com.google.ag.bv;
import com.google.ag.bx;

/** The kind of vehicle a transit trip rides; the ordinal picks the vehicle's icon. */
public enum TransitVehicle implements bv {
        UNKNOWN_VEHICLE_TYPE(0),
        BUS(1),
        RAIL(2),
        SUBWAY(3),
        FERRY(4);

        /**
         * The stored number, which here equals the declaration position.
         */
        public final int number;

        @Override // com.google.ag.bv
        public final int a() {
            return this.number;
        }

        public static TransitVehicle forNumber(int value) {
            // For example, forNumber(3) gives SUBWAY, while forNumber(5) or forNumber(-1) gives
            // null, so callers must check before using the result.
            switch (value) {
                case 0:
                    return UNKNOWN_VEHICLE_TYPE;
                case 1:
                    return BUS;
                case 2:
                    return RAIL;
                case 3:
                    return SUBWAY;
                case 4:
                    return FERRY;
                default:
                    return null;
            }
        }

        public static bx getVerifier() {
            return TransitVehicleVerifier.INSTANCE;
        }

        TransitVehicle(int value) {
            this.number = value;
        }
    }
