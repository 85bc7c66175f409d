/*
 * Enumerates three opt-in states, each carrying the int that a() returns. forNumber converts an
 * int back to its constant and returns null for anything but 0, 1 or 2.
 */
package com.google.maps.optin;

import com.google.ag.bv;
import com.google.ag.bx;

public enum OptInStatus implements bv {
    UNKNOWN_OPT_IN_STATUS(0),
    OPTED_IN(1),
    NOT_OPTED_IN(2);

    public final int number;

    @Override
    public final int a() {
        return this.number;
    }

    public static OptInStatus forNumber(int value) {
        switch(value) {
            case 0: {
                return OptInStatus.UNKNOWN_OPT_IN_STATUS;
            }
            case 1: {
                return OptInStatus.OPTED_IN;
            }
            case 2: {
                return OptInStatus.NOT_OPTED_IN;
            }
        }

        // Null, rather than an exception, signals an unknown number, and OptInStatusVerifier tests
        // for exactly that.
        return ((OptInStatus)null);
    }

    public static bx getVerifier() {
        return OptInStatusVerifier.INSTANCE;
    }

    private OptInStatus(int value) {
        this.number = value;
    }
}
