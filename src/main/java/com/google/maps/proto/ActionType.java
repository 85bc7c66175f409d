/*
 * Enumerates action kinds, each tied to an int, with forNumber and fromNumber mapping ints back
 * and getValidator supplying ActionTypeVerifier to check them.
 */
package com.google.maps.proto;

public enum ActionType implements com.google.ag.bv {
    UNKNOWN_ACTION_TYPE(0),
    ORDER_FOOD(1),
    RESTAURANT_RESERVATION(2),
    SEARCH_INVENTORY(3);

    private final int value;
    public final int number;

    ActionType(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear scan over values(), so forNumber(2) gives RESTAURANT_RESERVATION and forNumber(7)
     * gives null.
     */
    public static ActionType forNumber(int number) {
        for (ActionType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static ActionType fromNumber(int number) {
        return forNumber(number);
    }

    public static com.google.ag.bx getValidator() {
        return ActionTypeVerifier.INSTANCE;
    }
}
