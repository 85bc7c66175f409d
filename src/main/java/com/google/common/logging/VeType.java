/*
 * Numbers eleven constants 1 through 11. a() returns a constant's number, and forNumber searches
 * values() for the match, so 8 gives PLACE_AD_CARD and 12 gives null.
 */
package com.google.common.logging;

public enum VeType implements com.google.ag.bv {
    CAR_IMPLICIT_DESTINATION(1),
    CAR_OFFLINE(2),
    IMPROVE_LOCATION_PROMPT(3),
    IMPROVE_LOCATION_PROMPT_ACCEPT(4),
    LOCALSTREAM_FOLLOW_AREA_PICKER_ENTRY_POINT(5),
    LOCALSTREAM_ONE_TAP_ONBOARDING_CARD(6),
    LOCATION_SHARING_TOGGLE(7),
    PLACE_AD_CARD(8),
    PLACE_AD_CARD_ALT(9),
    PUBLIC_PROFILE_BANNER(10),
    UNDO_ALIAS_DELETE(11);

    private final int value;

    VeType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Each call copies values(), and a null result means no constant carries the number.
     */
    public static VeType forNumber(int number) {
        for (VeType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
