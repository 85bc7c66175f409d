package com.google.audit.common.proto.model;

public final class AuditAction {
    public static final int DISMISS_RECEIPT = 1;

    private static final int[] VALUES = {DISMISS_RECEIPT};

    private AuditAction() {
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
