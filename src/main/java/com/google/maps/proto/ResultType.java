/*
 * Enumerates one result type, PRIMARY_RESULT with number 1, with lookup from number to constant.
 */
package com.google.maps.proto;

public enum ResultType implements com.google.ag.bv {
    PRIMARY_RESULT(1);

    private final int value;

    ResultType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Walks values(); forNumber(1) gives PRIMARY_RESULT, and forNumber(0) gives null.
     */
    public static ResultType forNumber(int number) {
        for (ResultType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
