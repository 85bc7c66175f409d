/*
 * Hotel class choices, each pairing a logging event code with a bit mask, plus a lookup from a
 * stored mask back to a choice.
 */
package com.google.android.apps.gmm.search.refinements.filters.hotel;

import com.google.common.logging.EventCode;

public enum HotelClass {
    ANY(EventCode.HOTEL_CLASS_ANY, 0),
    THREE_PLUS(EventCode.HOTEL_CLASS_THREE_PLUS, 28),
    FOUR_PLUS(EventCode.HOTEL_CLASS_FOUR_PLUS, 24),
    FIVE(EventCode.HOTEL_CLASS_FIVE, 16);

    public final EventCode label;
    public final int mask;

    private HotelClass(EventCode eventCode, int i) {
        this.label = eventCode;
        this.mask = i;
    }

    /** Returns the highest class whose mask covers every bit of the given mask. */
    @f.a.a_2
    public static HotelClass fromMask(int i) {
        if (i <= 0 || i > HotelClassFilter.ALL_CLASSES_MASK) {
            return null;
        }
        for (int length = values().length - 1; length >= 0; length--) {
            HotelClass hotelClass = values()[length];
            // The test passes when i has no bits outside the class mask; scanning from FIVE down,
            // i=24 skips FIVE (16) and returns FOUR_PLUS, while i=1 fits no class and falls
            // through to ANY.
            if (((hotelClass.mask ^ -1) & i) == 0) {
                return hotelClass;
            }
        }
        return ANY;
    }
}
