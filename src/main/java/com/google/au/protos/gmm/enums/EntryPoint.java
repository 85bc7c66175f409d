package com.google.au.protos.gmm.enums;

public enum EntryPoint implements com.google.ag.bv {
    TODO_LIST(1),
    TODO_LIST_THUMBNAIL(2);

    private final int value;

    EntryPoint(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static EntryPoint forNumber(int number) {
        for (EntryPoint value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
