/*
 * Maps each processing mode to a fixed int and back, with valueOf(int) returning null for unlisted
 * numbers and internalGetVerifier exposing a checker built on it.
 */
package com.google.au.proto;

import com.google.ag.bv;
import com.google.ag.bx;

public enum ProcessingMode implements bv {
    UNKNOWN_MODE(0),
    FAST_MODE(1),
    ACCURATE_MODE(2);

    private final int value;

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * An int overload beside the built-in valueOf(String); 2 gives ACCURATE_MODE and 3 gives null.
     */
    public static ProcessingMode valueOf(int i) {
        switch (i) {
            case 0:
                return UNKNOWN_MODE;
            case 1:
                return FAST_MODE;
            case 2:
                return ACCURATE_MODE;
            default:
                return null;
        }
    }

    public static bx internalGetVerifier() {
        return ProcessingModeVerifier.INSTANCE;
    }

    private ProcessingMode(int i) {
        this.value = i;
    }
}
