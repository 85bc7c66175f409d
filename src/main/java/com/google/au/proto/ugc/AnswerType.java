/*
 * Has one constant, ANSWERED, numbered 1; forNumber(1) returns it, and every other number returns
 * null.
 */
package com.google.au.proto.ugc;

public enum AnswerType implements com.google.ag.bv {
    ANSWERED(1);

    private final int value;

    AnswerType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static AnswerType forNumber(int number) {
        for (AnswerType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
