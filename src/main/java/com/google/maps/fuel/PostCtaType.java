/*
 * Enum of ten constants numbered 0 through 9, with a() returning each number; forNumber and
 * fromNumber map a number back to its constant.
 */
package com.google.maps.fuel;

public enum PostCtaType implements com.google.ag.bv {
    UNKNOWN_TYPE(0),
    BOOK(1),
    CONTACT(2),
    GET_OFFER(3),
    LEARN_MORE(4),
    ORDER(5),
    RESERVE(6),
    SHOP(7),
    SIGN_UP(8),
    VIDEO(9);

    private final int value;

    PostCtaType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear scan: forNumber(4) gives LEARN_MORE, while forNumber(10) or forNumber(-1) gives null.
     */
    public static PostCtaType forNumber(int number) {
        for (PostCtaType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    /**
     * Gives the same result as forNumber.
     */
    public static PostCtaType fromNumber(int number) {
        return forNumber(number);
    }
}
