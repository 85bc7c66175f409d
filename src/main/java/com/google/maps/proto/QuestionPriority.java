package com.google.maps.proto;

public enum QuestionPriority implements com.google.ag.bv {
    TOP(1);

    private final int value;

    QuestionPriority(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static QuestionPriority forNumber(int number) {
        for (QuestionPriority value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
