/*
 * Nine flow event constants numbered 1 to 9 in declaration order; a() reports a constant's number.
 */
package com.google.identity.logging.gdi.proto.enums;

public enum FlowEvent implements com.google.ag.bv {
    EVENT_ACCOUNT_CREATION_ADD_PHONE(1),
    EVENT_ACCOUNT_CREATION_CANCEL(2),
    EVENT_ACCOUNT_CREATION_CHANGE_PHONE(3),
    EVENT_ACCOUNT_SELECTION_SELECT_ACCOUNT(4),
    EVENT_ACCOUNT_SELECTION_USE_ANOTHER_ACCOUNT(5),
    EVENT_ADD_PHONE_CANCEL(6),
    EVENT_PROVIDER_CONSENT_CANCEL(7),
    EVENT_PROVIDER_CONSENT_LINK(8),
    EVENT_VERIFY_PHONE_CANCEL(9);

    /**
     * Set once in the constructor and never changed.
     */
    private final int value;

    FlowEvent(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Walks values() until a number matches, so forNumber(4) returns
     * EVENT_ACCOUNT_SELECTION_SELECT_ACCOUNT and 10 returns null.
     */
    public static FlowEvent forNumber(int number) {
        for (FlowEvent value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
