/*
 * Two report sources numbered 0 and 1, each exposing its number through a() for forNumber to
 * match.
 */
package com.google.maps.proto.routing;

public enum ReportSourceType implements com.google.ag.bv {
    DEFAULT_SOURCE(0),
    WAZE(1);

    private final int value;

    ReportSourceType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * forNumber(1) gives WAZE, forNumber(0) DEFAULT_SOURCE, and 2 gives null.
     */
    public static ReportSourceType forNumber(int number) {
        for (ReportSourceType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
