/*
 * Enumerates focus kinds, each carrying a fixed number from 0 to 5 that a() returns and forNumber
 * maps back.
 */
package com.google.maps.impact;

import com.google.ag.bv;
import com.google.ag.bx;

public enum ImpactFocus implements bv {
    UNKNOWN_FOCUS(0),
    REVIEW_THUMBS_UP(1),
    REVIEW_VIEWS(2),
    IMPACT_MILESTONE(3),
    PHOTO_VIEWS(4),
    PHOTO_THUMBS_UP(5);
    
    private final int value;

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Returns the constant for 0 through 5 and null otherwise: 3 gives IMPACT_MILESTONE, while 6
     * or -1 give null. Note that REVIEW_VIEWS is 2 here but 1 in MilestoneType.
     */
    public static ImpactFocus forNumber(int i) {
        if (i == 0) {
            return UNKNOWN_FOCUS;
        }
        if (i == 1) {
            return REVIEW_THUMBS_UP;
        }
        if (i == 2) {
            return REVIEW_VIEWS;
        }
        if (i == 3) {
            return IMPACT_MILESTONE;
        }
        if (i == 4) {
            return PHOTO_VIEWS;
        }
        if (i != 5) {
            return null;
        }
        return PHOTO_THUMBS_UP;
    }

    public static bx internalGetVerifier() {
        return ImpactFocusVerifier.instance;
    }

    private ImpactFocus(int i) {
        this.value = i;
    }
}
