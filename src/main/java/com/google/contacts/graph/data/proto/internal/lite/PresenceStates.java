package com.google.contacts.graph.data.proto.internal.lite;

public final class PresenceStates {
    public static final int UNKNOWN = 1;

    private static final int[] VALUES = {UNKNOWN};

    private PresenceStates() {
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
