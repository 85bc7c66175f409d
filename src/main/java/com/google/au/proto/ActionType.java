/*
 * Maps each action kind to a fixed int and back: the constructor stores the number, a() returns
 * it, valueOf(int) turns a number back into a constant, and internalGetVerifier hands out a
 * checker built on that reverse lookup.
 */
package com.google.au.proto;

import com.google.ag.bv;
import com.google.ag.bx;

public enum ActionType
        implements bv {
    /**
     * <code>UNKNOWN_ACTION_TYPE = 0;</code>
     */
    UNKNOWN_ACTION_TYPE(0),
    /**
     * <code>SELECT_DIFFERENT_PLACE = 1;</code>
     */
    SELECT_DIFFERENT_PLACE(1),
    /**
     * <code>SEE_ALL_PHOTOS_IN_APP = 2;</code>
     */
    SEE_ALL_PHOTOS_IN_APP(2);
    private final int value;

    private ActionType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Overloads the enum's built-in valueOf(String); a number outside 0 to 2 gives null instead of
     * throwing, so valueOf(5) is null and ActionTypeVerifier reports false for it.
     */
    public static ActionType valueOf(int value) {
        switch (value) {
            case 0:
                return UNKNOWN_ACTION_TYPE;
            case 1:
                return SELECT_DIFFERENT_PLACE;
            case 2:
                return SEE_ALL_PHOTOS_IN_APP;
            default:
                return null;
        }
    }

    public static bx internalGetVerifier() {
        return ActionTypeVerifier.INSTANCE;
    }
}
