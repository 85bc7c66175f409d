/*
 * Has one constant, UGC_TASK_SETS, numbered 1; after scanning values(), forNumber(1) returns it
 * and every other number returns null.
 */
package com.google.au.proto.ugc.media;

public enum TaskSetKind implements com.google.ag.bv {
    UGC_TASK_SETS(1);

    private final int value;

    TaskSetKind(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static TaskSetKind forNumber(int number) {
        for (TaskSetKind value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
