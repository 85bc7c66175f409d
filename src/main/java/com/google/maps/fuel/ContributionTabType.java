package com.google.maps.fuel;

/**
 * Lists seven tab types numbered 0 to 6. The a method returns a constant's number, and forNumber
 * scans values() to map a number back. For example, forNumber(4) gives PHOTO, while forNumber(7)
 * gives null.
 */
public enum ContributionTabType implements com.google.ag.bv {
    UNKNOWN_TAB_TYPE(0),
    CONTRIBUTE(1),
    EDIT(2),
    EVENTS(3),
    PHOTO(4),
    PUBLIC_LIST(5),
    REVIEW(6);

    private final int value;

    ContributionTabType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ContributionTabType forNumber(int number) {
        for (ContributionTabType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx getVerifier() {
        return ContributionTabTypeVerifier.INSTANCE;
    }
}
