/*
 * Enumerates five section kinds numbered 0 to 4, with lookup from number back to constant and a
 * shared verifier for those numbers.
 */
package com.google.maps.impact;

public enum SectionType implements com.google.ag.bv {
    UNKNOWN_SECTION(0),
    TRANSIT_SCHEDULE(1),
    REVIEW_DETAILS(2),
    ADD_PHOTO(3),
    FIRST_SECTION(4);

    public final int value;

    /**
     * Returns the number given to the constant, for example 3 for ADD_PHOTO.
     */
    @Override
    public final int a() {
        return this.value;
    }

    public static SectionType forNumber(int value) {
        SectionType sectionType;
        switch(value) {
            case 0:
                sectionType = UNKNOWN_SECTION;
                break;
            case 1:
                sectionType = TRANSIT_SCHEDULE;
                break;
            case 2:
                sectionType = REVIEW_DETAILS;
                break;
            case 3:
                sectionType = ADD_PHOTO;
                break;
            case 4:
                sectionType = FIRST_SECTION;
                break;
            default:
                // Any number outside 0 to 4 yields null rather than an exception, for example
                // forNumber(5).
                sectionType = null;
        }

        return sectionType;
    }

    public static com.google.ag.bx getVerifier() {
        return SectionTypeVerifier.INSTANCE;
    }

    private SectionType(int value) {
        this.value = value;
    }
}
