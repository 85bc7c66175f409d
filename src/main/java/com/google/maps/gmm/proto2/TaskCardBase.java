/*
 * Declares no constants, so forNumber returns null for every number, including 0. getVerifier
 * exposes the TaskCardBaseVerifier singleton, which therefore rejects all numbers.
 */
package com.google.maps.gmm.proto2;

public enum TaskCardBase implements com.google.ag.bv {
;

    private final int value;

    TaskCardBase(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static TaskCardBase forNumber(int number) {
        for (TaskCardBase value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx getVerifier() {
        return TaskCardBaseVerifier.INSTANCE;
    }
}
