/*
 * Defines four status constants numbered 0 to 3, with a() returning each constant's number,
 * valueOf(int) mapping a number back, and getVerifier() handing out
 * TransitStatusVerifier.INSTANCE.
 */
package com.google.android.apps.gmm.transit.proto;

import com.google.ag.bv;
import com.google.ag.bx;

public enum TransitStatus implements bv {
        UNKNOWN(0),
        ON_TIME(1),
        CHANGED(2),
        CANCELED(3);

        public final int number;

        @Override // com.google.ag.bv
        public final int a() {
            return this.number;
        }

        /**
         * Returns null instead of throwing for unknown numbers: valueOf(5) is null while
         * valueOf(2) is CHANGED, so callers must check for null.
         */
        public static TransitStatus valueOf(int value) {
            switch (value) {
                case 0:
                    return UNKNOWN;
                case 1:
                    return ON_TIME;
                case 2:
                    return CHANGED;
                case 3:
                    return CANCELED;
                default:
                    return null;
            }
        }

        public static bx getVerifier() {
            return TransitStatusVerifier.INSTANCE;
        }

        TransitStatus(int value) {
            this.number = value;
        }
    }
