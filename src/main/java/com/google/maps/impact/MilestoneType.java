/*
 * Enumerates milestone types numbered 0 to 4; a() gives a constant's number, and forNumber turns a
 * number back into a constant.
 */
package com.google.maps.impact;

import com.google.ag.bv;
import com.google.ag.bx;

public enum MilestoneType implements bv {
    UNKNOWN_MILESTONE_TYPE(0),
    REVIEW_VIEWS(1),
    REVIEW_THUMBS_UP(2),
    PHOTO_VIEWS(3),
    PHOTO_THUMBS_UP(4);
    
    private final int value;

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Numbers 0 to 4 map to constants and all others to null; for example, 1 gives REVIEW_VIEWS
     * and 5 gives null.
     */
    public static MilestoneType forNumber(int i) {
        if (i == 0) {
            return UNKNOWN_MILESTONE_TYPE;
        }
        if (i == 1) {
            return REVIEW_VIEWS;
        }
        if (i == 2) {
            return REVIEW_THUMBS_UP;
        }
        if (i == 3) {
            return PHOTO_VIEWS;
        }
        if (i != 4) {
            return null;
        }
        return PHOTO_THUMBS_UP;
    }

    public static bx internalGetVerifier() {
        return MilestoneTypeVerifier.instance;
    }

    private MilestoneType(int i) {
        this.value = i;
    }
}
