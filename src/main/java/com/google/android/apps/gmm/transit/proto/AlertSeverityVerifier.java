/*
 * Singleton check that accepts an int only when AlertSeverity.valueOf finds a constant for it, so
 * 0 to 3 pass and 7 fails.
 */
package com.google.android.apps.gmm.transit.proto;

import com.google.ag.bx;

final class AlertSeverityVerifier implements bx {
        public static final bx INSTANCE = new AlertSeverityVerifier();

        private AlertSeverityVerifier() {
        }

        @Override // com.google.ag.bx
        public final boolean a(int number) {
            return AlertSeverity.valueOf(number) != null;
        }
    }
