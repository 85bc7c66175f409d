package com.google.identity.logging.gdi.proto.enums;

/**
 * The GDI flow state, under its short name {@code ah.e.a.a.a.f_2} and the long names
 * {@code GdiState} and {@code logging.gdi.proto.flow.events.FlowState}. The numbers are
 * placeholders: {@code STATE_UNKNOWN} 0, the rest in name order.
 */
public enum FlowState implements com.google.ag.bv {
    STATE_UNKNOWN(0),
    STATE_ADD_PHONE(1),
    STATE_APP_AUTH(2),
    STATE_COMPLETE(3),
    STATE_VERIFY_PHONE(4);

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
