/*
 * Singleton check, passed to du by TransitTripUpdate; a number passes only when
 * TransitStatus.valueOf finds a constant, so 3 passes and 4 fails.
 */
package com.google.android.apps.gmm.transit.proto;

import com.google.ag.bx;

final class TransitStatusVerifier implements bx {
        public static final bx INSTANCE = new TransitStatusVerifier();

        private TransitStatusVerifier() {
        }

        @Override // com.google.ag.bx
        public final boolean a(int number) {
            return TransitStatus.valueOf(number) != null;
        }
    }
