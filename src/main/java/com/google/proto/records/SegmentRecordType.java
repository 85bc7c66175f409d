/*
 * Enum whose constants carry an int stored both as value and as the public number; forNumber maps
 * a number back to a constant by scanning values().
 */
package com.google.proto.records;

public enum SegmentRecordType implements com.google.ag.bv {
;

    private final int value;
    public final int number;

    SegmentRecordType(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Returns null when no constant has the number.
     */
    public static SegmentRecordType forNumber(int number) {
        for (SegmentRecordType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
