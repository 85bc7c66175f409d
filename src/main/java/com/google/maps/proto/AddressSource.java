/*
 * Names address source values numbered 0 to 6 in declaration order, with forNumber mapping an int
 * back to its constant.
 */
package com.google.maps.proto;

public enum AddressSource implements com.google.ag.bv {
    UNSPECIFIED(0),
    AUTO_FILLED(1),
    FEEDBACK_SERVICE(2),
    PRE_FILLED(3),
    REVERSE_GEOCODED(4),
    SUGGEST_SELECTION(5),
    USER_PROVIDED(6);

    private final int value;
    public final int number;

    AddressSource(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values() in order, so forNumber(4) gives REVERSE_GEOCODED and forNumber(7) gives null.
     */
    public static AddressSource forNumber(int number) {
        for (AddressSource value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
