/*
 * Numbers six constants from 0 to 5, converting between constant and number with a() and
 * forNumber.
 */
package com.google.maps.sharing.proto.reporting;

public enum Justification implements com.google.ag.bv {
    CONFIGURED_DEFAULT_BURST(0),
    APP_IN_FOREGROUND(1),
    REPORTING_RULE_DEVICE_ON_THE_MOVE(2),
    REPORTING_RULE_DEVICE_STILL(3),
    REPORTING_RULE_OVENFRESH_RECEIVED_RECENTLY(4),
    REPORTING_RULE_SHARE_WILL_FINISH_SOON(5);

    private final int value;

    Justification(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear scan over values(): forNumber(3) gives REPORTING_RULE_DEVICE_STILL, while 6 or -1
     * gives null.
     */
    public static Justification forNumber(int number) {
        for (Justification value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
