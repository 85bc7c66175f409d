/*
 * Lists five option types numbered 0 to 4, maps a number back to its constant, and supplies a
 * verifier built on that lookup.
 */
package com.google.maps.proto;

public enum OptionTypes implements com.google.ag.bv {
    UNKNOWN_ALIAS_TYPE(0),
    CONTACT(1),
    HOME(2),
    NICKNAME(3),
    WORK(4);

    private final int value;
    public final int number;
    public final int optionType;

    /**
     * All three int fields receive the same argument, so WORK holds 4 in each.
     */
    OptionTypes(int value) {
        this.value = value;
        this.number = value;
        this.optionType = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans the constants in order and returns null for an unknown number: forNumber(5) is null,
     * while forNumber(3) is NICKNAME.
     */
    public static OptionTypes forNumber(int number) {
        for (OptionTypes value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx getVerifier() {
        return OptionTypesVerifier.INSTANCE;
    }
}
