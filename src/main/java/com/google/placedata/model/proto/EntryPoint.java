/*
 * Single-constant enum, START_PAGE numbered 1, which a() returns and forNumber maps back.
 */
package com.google.placedata.model.proto;

public enum EntryPoint implements com.google.ag.bv {
    START_PAGE(1);

    private final int value;

    EntryPoint(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Any number other than 1, for example 0, returns null rather than throwing.
     */
    public static EntryPoint forNumber(int number) {
        for (EntryPoint value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
