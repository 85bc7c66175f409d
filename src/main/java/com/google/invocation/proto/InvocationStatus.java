/*
 * Has one constant, EXTERNAL_INVOCATION_COMPLETED, numbered 1; a returns that number, and
 * forNumber returns the constant only for 1, else null.
 */
package com.google.invocation.proto;

public enum InvocationStatus implements com.google.ag.bv {
    EXTERNAL_INVOCATION_COMPLETED(1);

    private final int value;

    InvocationStatus(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static InvocationStatus forNumber(int number) {
        for (InvocationStatus value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
