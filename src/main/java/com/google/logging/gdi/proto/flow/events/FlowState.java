/*
 * Assigns STATE_ADD_PHONE 1 and STATE_VERIFY_PHONE 2; a exposes that number, and forNumber returns
 * the constant with it, or null for any other number.
 */
package com.google.logging.gdi.proto.flow.events;

public enum FlowState implements com.google.ag.bv {
    STATE_ADD_PHONE(1),
    STATE_VERIFY_PHONE(2);

    private final int value;

    FlowState(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static FlowState forNumber(int number) {
        for (FlowState value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
