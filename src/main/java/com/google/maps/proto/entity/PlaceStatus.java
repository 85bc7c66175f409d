/*
 * Enumerates seven place statuses numbered 1 to 7, and forNumber returns null when none match, as
 * for 0 or 8. UNDEFINED is 7 here but 4 in PlaceAttribute, so numbers do not carry across the two
 * types.
 */
package com.google.maps.proto.entity;

public enum PlaceStatus implements com.google.ag.bv {
    CLOSED(1),
    DOES_NOT_EXIST(2),
    DUPLICATE(3),
    MOVED(4),
    PRIVATE(5),
    SPAM(6),
    UNDEFINED(7);

    private final int value;

    PlaceStatus(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static PlaceStatus forNumber(int number) {
        for (PlaceStatus value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
