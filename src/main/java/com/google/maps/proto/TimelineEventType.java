/*
 * Enum of timeline entry kinds, each with an explicit number that a() returns and fromNumber maps
 * back. The numbers do not follow declaration order, so ordinal and number differ: TRAVEL_SEGMENT
 * has ordinal 3 but number 6.
 */
package com.google.maps.proto;

import com.google.ag.bv;

public enum TimelineEventType implements bv {
    UNKNOWN(0),
    PLACE_VISIT(1),
    ACTIVITY_SEGMENT(3),
    TRAVEL_SEGMENT(6),
    NO_DATA_SEGMENT(4),
    PROCESSING(5);

    private final int number;

    @Override
    public final int a() {
        return this.number;
    }

    /**
     * Returns null for any number without a constant, such as 2, 7 or a negative value; callers
     * must handle that.
     */
    public static TimelineEventType fromNumber(final int value) {
        switch (value) {
            case 0: {
                return UNKNOWN;
            }
            case 1: {
                return PLACE_VISIT;
            }
            case 3: {
                return ACTIVITY_SEGMENT;
            }
            case 6: {
                return TRAVEL_SEGMENT;
            }
            case 4: {
                return NO_DATA_SEGMENT;
            }
            case 5: {
                return PROCESSING;
            }
            default: {
                return null;
            }
        }
    }

    private TimelineEventType(final int number) {
        this.number = number;
    }
}
