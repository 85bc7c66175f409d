/*
 * Maps incoming numbers to two state values through toValue. It also hands out StateVerifier,
 * which treats any number that maps to 0 as unknown.
 */
package com.google.maps.gmm.model;

import com.google.ag.bx;

public final class StateMapper {
    private static final int FIRST_STATE;
    private static final int SECOND_STATE;

    private static final int[] VALUES;

    public static bx getVerifier() {
        return StateVerifier.INSTANCE;
    }

    // Maps a wire number to its value, or 0 if it is not known.
    public static int toValue(final int n) {
        int n2 = 0;
        // 0 maps to 1 and 1 maps to 2; any other input, for instance 2 or -1, falls to the default
        // branch and returns 0.
        switch (n) {
            default: {
                n2 = 0;
                break;
            }
            case 0: {
                n2 = StateMapper.FIRST_STATE;
                break;
            }
            case 1: {
                n2 = StateMapper.SECOND_STATE;
                break;
            }
        }
        return n2;
    }

    static {
        FIRST_STATE = 1;
        SECOND_STATE = 2;
        VALUES = new int[] { StateMapper.FIRST_STATE, StateMapper.SECOND_STATE };
    }
}
