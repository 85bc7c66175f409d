/*
 * Maps each selection-circle mode to a fixed int and back: a() returns the number, valueOf(int)
 * returns the matching constant or null, and internalGetVerifier exposes a checker that relies on
 * that null.
 */
package com.google.au.proto;

import com.google.ag.bv;
import com.google.ag.bx;

public enum SelectionCircleMode implements bv {
    UNKNOWN_SELECTION_CIRCLE_MODE(0),
    ALWAYS_SHOW(1),
    NEVER_SHOW(2);

    private final int value;

    @Override
    public final int a() {
        return value;
    }

    /**
     * An int overload beside the enum's valueOf(String); 1 gives ALWAYS_SHOW, and -1 or 3 give
     * null.
     */
    public static SelectionCircleMode valueOf(int value) {
        SelectionCircleMode selectionCircleMode;
        switch (value) {
            case 0:
                selectionCircleMode = UNKNOWN_SELECTION_CIRCLE_MODE;
                break;
            case 1:
                selectionCircleMode = ALWAYS_SHOW;
                break;
            case 2:
                selectionCircleMode = NEVER_SHOW;
                break;
            default:
                selectionCircleMode = null;
                break;
        }
        return selectionCircleMode;
    }

    public static bx internalGetVerifier() {
        return SelectionCircleModeVerifier.INSTANCE;
    }

    /**
     * No modifier is needed here, because enum constructors are always private in Java.
     */
    SelectionCircleMode(int value) {
        this.value = value;
    }
}
