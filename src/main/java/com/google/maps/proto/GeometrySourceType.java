/*
 * Lists two geometry source kinds with int codes 0 and 1, and both a() and the number field expose
 * that code.
 */
package com.google.maps.proto;

public enum GeometrySourceType implements com.google.ag.bv {
    UNSPECIFIED(0),
    USER_PROVIDED(1);

    private final int value;
    public final int number;

    GeometrySourceType(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static GeometrySourceType forNumber(int number) {
        for (GeometrySourceType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // An unmatched code, such as 2, gives null instead of throwing.
        return null;
    }
}
