/*
 * Trip type constants whose numbers, 0 to 5, follow declaration order; forNumber maps a number
 * back, and internalGetValueMap supplies TripTypeVerifier for checking numbers.
 */
package com.google.maps.proto;

public enum TripType implements com.google.ag.bv {
    UNKNOWN_TRIP_TYPE(0),
    COUPLE(1),
    FAMILY(2),
    BUSINESS(3),
    SOLO(4),
    FRIENDS(5);

    private final int number;

    @Override
    public final int a() {
        return this.number;
    }

    /**
     * Returns null for any number outside 0 to 5, such as 6 or -1, rather than throwing.
     */
    public static TripType forNumber(int i) {
        switch (i) {
            case 0:
                return UNKNOWN_TRIP_TYPE;
            case 1:
                return COUPLE;
            case 2:
                return FAMILY;
            case 3:
                return BUSINESS;
            case 4:
                return SOLO;
            case 5:
                return FRIENDS;
            default:
                return null;
        }
    }

    public static com.google.ag.bx internalGetValueMap() {
        return TripTypeVerifier.INSTANCE;
    }

    private TripType(int i) {
        this.number = i;
    }
}
