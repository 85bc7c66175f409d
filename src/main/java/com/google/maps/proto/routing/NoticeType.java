/*
 * Two notice kinds numbered 0 and 1; a() returns the number and forNumber scans values() for it.
 */
package com.google.maps.proto.routing;

public enum NoticeType implements com.google.ag.bv {
    UNKNOWN(0),
    TRAFFIC_PROBLEM(1);

    private final int value;

    NoticeType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * forNumber(0) gives UNKNOWN; 2 or -1 give null.
     */
    public static NoticeType forNumber(int number) {
        for (NoticeType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
