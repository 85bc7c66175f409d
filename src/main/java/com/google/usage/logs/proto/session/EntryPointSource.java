/*
 * Ties its single constant to the int 0 and looks ints back up to constants.
 */
package com.google.usage.logs.proto.session;

public enum EntryPointSource implements com.google.ag.bv {
    UNKNOWN_ENTRY_POINT(0);

    private final int value;

    EntryPointSource(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans a copy of values(). forNumber(0) gives UNKNOWN_ENTRY_POINT, and every other number, 1
     * included, gives null.
     */
    public static EntryPointSource forNumber(int number) {
        for (EntryPointSource value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
