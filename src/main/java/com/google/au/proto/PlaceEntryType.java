/*
 * Enum of three numbered constants, with a lookup from number to constant and a shared verifier
 * built on that lookup.
 */
package com.google.au.proto;

public enum PlaceEntryType implements com.google.ag.bv {
    UNKNOWN_PLACE_ENTRY_TYPE(0),
    NORMAL(1),
    PRIORITY(2);

    private final int value;

    PlaceEntryType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static PlaceEntryType forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN_PLACE_ENTRY_TYPE;
            case 1:
                return NORMAL;
            case 2:
                return PRIORITY;
            default:
                // Numbers outside 0 to 2 give null, which is what PlaceEntryTypeVerifier tests
                // for; forNumber(5) is null while forNumber(2) is PRIORITY.
                return null;
        }
    }

    public static com.google.ag.bx getValueVerifier() {
        return PlaceEntryTypeVerifier.INSTANCE;
    }
}
