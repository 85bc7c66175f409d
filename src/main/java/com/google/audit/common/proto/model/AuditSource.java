package com.google.audit.common.proto.model;

public final class AuditSource {
    public static final int APP = 1;

    private static final int[] VALUES = {APP};

    private AuditSource() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        return 0;
    }
}
