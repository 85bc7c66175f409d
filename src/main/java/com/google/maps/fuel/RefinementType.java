/*
 * Enumerates refinement kinds, each carrying a fixed int number that a returns. forNumber maps a
 * number back to its constant and returns null for any number with no constant.
 * RefinementTypeVerifier turns that null check into a yes-or-no answer. The numbers are sparse,
 * running from 0 to 33 with gaps.
 */
package com.google.maps.fuel;

public enum RefinementType implements com.google.ag.bv {
    UNKNOWN_REFINEMENT_TYPE(0),
    PRICE_LEVEL(1),
    USER_RATING(2),
    OPENING_HOURS(3),
    HOTEL_CLASS(4),
    CUISINE(5),
    HOTEL_PRICE(7),
    ZAGAT_RATED(9),
    QUERY_TERMS(11),
    HOTEL_DATES(14),
    SCALABLE_ATTRIBUTE(15),
    VISIT_HISTORY(16),
    SORT(17),
    RESERVATION_AVAILABILITY(20),
    ESTABLISHMENT_DATE(22),
    EXPERIENCE_TIME_FRAME(23),
    EXPERIENCE_ATTRIBUTE(24),
    ELECTRIC_VEHICLE(25),
    WAIT_TIME(27),
    BUSYNESS(28),
    EXPERIENCE_SETTING(29),
    HOTEL_GOOGLE_ONE(30),
    HOTEL_CHAINS(31),
    EXPERIENCE_TIME_OF_DAY(33);
    
    /**
     * Set once by the constructor; these values, not ordinal(), are what forNumber matches.
     * Example: HOTEL_PRICE has ordinal 6 but number 7.
     */
    public final int number;

    @Override // com.google.ag.bv
    public final int a() {
        return this.number;
    }

    /**
     * A linear switch on the stored numbers, not an array lookup, because the numbers are sparse.
     * Example: forNumber(7) gives HOTEL_PRICE, while forNumber(6) gives null.
     */
    public static RefinementType forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN_REFINEMENT_TYPE;
            case 1:
                return PRICE_LEVEL;
            case 2:
                return USER_RATING;
            case 3:
                return OPENING_HOURS;
            case 4:
                return HOTEL_CLASS;
            case 5:
                return CUISINE;
            // The ten unused numbers between 0 and 33 share the default branch, so they return
            // null just like negative values and values above 33.
            case 6:
            case 8:
            case 10:
            case 12:
            case 13:
            case 18:
            case 19:
            case 21:
            case 26:
            case 32:
            default:
                return null;
            case 7:
                return HOTEL_PRICE;
            case 9:
                return ZAGAT_RATED;
            case 11:
                return QUERY_TERMS;
            case 14:
                return HOTEL_DATES;
            case 15:
                return SCALABLE_ATTRIBUTE;
            case 16:
                return VISIT_HISTORY;
            case 17:
                return SORT;
            case 20:
                return RESERVATION_AVAILABILITY;
            case 22:
                return ESTABLISHMENT_DATE;
            case 23:
                return EXPERIENCE_TIME_FRAME;
            case 24:
                return EXPERIENCE_ATTRIBUTE;
            case 25:
                return ELECTRIC_VEHICLE;
            case 27:
                return WAIT_TIME;
            case 28:
                return BUSYNESS;
            case 29:
                return EXPERIENCE_SETTING;
            case 30:
                return HOTEL_GOOGLE_ONE;
            case 31:
                return HOTEL_CHAINS;
            case 33:
                return EXPERIENCE_TIME_OF_DAY;
        }
    }

    /**
     * Returns the shared RefinementTypeVerifier, which accepts exactly the numbers forNumber
     * recognizes.
     */
    public static com.google.ag.bx internalGetVerifier() {
        return RefinementTypeVerifier.INSTANCE;
    }

    private RefinementType(int value) {
        this.number = value;
    }
}
