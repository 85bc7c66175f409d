/*
 * Enum of five saved-place kinds with wire numbers 0 to 4; forNumber and the verifier let callers
 * reject any other number.
 */
package com.google.maps.proto;

import com.google.ag.bv;
import com.google.ag.bx;

public enum SavedPlaceType implements bv {
    UNKNOWN(0),
    CUSTOM(1),
    HOME(2),
    WORK(3),
    OTHER(4);
    
    public final int number;

    @Override
    public final int a() {
        return this.number;
    }

    /**
     * Returns null, not UNKNOWN, for numbers outside 0 to 4: forNumber(5) gives null, while
     * forNumber(0) gives UNKNOWN.
     */
    public static SavedPlaceType forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN;
            case 1:
                return CUSTOM;
            case 2:
                return HOME;
            case 3:
                return WORK;
            case 4:
                return OTHER;
            default:
                return null;
        }
    }

    public static bx getVerifier() {
        return SavedPlaceTypeVerifier.INSTANCE;
    }

    private SavedPlaceType(int value) {
        this.number = value;
    }
}
