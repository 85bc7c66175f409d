/*
 * Seven states numbered 0 to 6. a() returns a state's number, forNumber maps a number back to its
 * state, and getValueChecker returns the shared RegionStateVerifier.
 */
package com.google.maps.gmm.proto3;

import com.google.ag.bv;
import com.google.ag.bx;

public enum RegionState implements bv {
    EMPTY(0),
    COMPLETE(1),
    FAILED_EMPTY(2),
    FAILED_USABLE(3),
    FAILED_PARTIAL(4),
    UPDATING(5),
    UPDATING_FAILED(6);

    private final int value;

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Numbers outside 0 to 6, such as 7, return null instead of throwing, so a null result means
     * the number is unknown.
     */
    public static RegionState forNumber(int value) {
        switch (value) {
            case 0:
                return EMPTY;
            case 1:
                return COMPLETE;
            case 2:
                return FAILED_EMPTY;
            case 3:
                return FAILED_USABLE;
            case 4:
                return FAILED_PARTIAL;
            case 5:
                return UPDATING;
            case 6:
                return UPDATING_FAILED;
            default:
                return null;
        }
    }

    public static bx getValueChecker() {
        return RegionStateVerifier.INSTANCE;
    }

    private RegionState(int value) {
        this.value = value;
    }
}
