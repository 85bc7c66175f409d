/*
 * Seven event constants numbered 1 to 7 in declaration order, each exposing its number through
 * a().
 */
package com.google.identity.logging.deepauth.events.proto;

public enum DeepAuthEvent implements com.google.ag.bv {
    EVENT_ACCOUNT_CREATION_ADD_PHONE(1),
    EVENT_ACCOUNT_CREATION_CANCEL(2),
    EVENT_ACCOUNT_CREATION_CHANGE_PHONE(3),
    EVENT_ACCOUNT_CREATION_CREATE_ACCOUNT(4),
    EVENT_ACCOUNT_SELECTION_SELECT_ACCOUNT(5),
    EVENT_ACCOUNT_SELECTION_USE_ANOTHER_ACCOUNT(6),
    EVENT_FORM_VALIDATION_ERROR(7);

    /**
     * Fixed per constant by the constructor.
     */
    private final int value;

    DeepAuthEvent(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear scan of values(): forNumber(7) gives EVENT_FORM_VALIDATION_ERROR, while 0, 8 or a
     * negative number gives null.
     */
    public static DeepAuthEvent forNumber(int number) {
        for (DeepAuthEvent value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
