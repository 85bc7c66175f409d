/*
 * Accepts a number exactly when TransitVehicle.forNumber knows it, so 0 to 4 pass and every other
 * int fails.
 */
package com.google.android.apps.gmm.transit.proto;

import com.google.ag.bx;

final class TransitVehicleVerifier implements bx {
        public static final bx INSTANCE = new TransitVehicleVerifier();

        private TransitVehicleVerifier() {
        }

        @Override // com.google.ag.bx
        public final boolean a(int number) {
            return TransitVehicle.forNumber(number) != null;
        }
    }
