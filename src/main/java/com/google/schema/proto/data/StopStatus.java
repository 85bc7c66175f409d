/*
 * Enum type whose numbers map back to constants through forNumber, with StopStatusVerifier as its
 * shared check.
 */
package com.google.schema.proto.data;

public enum StopStatus implements com.google.ag.bv {
;

    private final int value;

    StopStatus(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Returns the first constant whose value equals number, or null when none does.
     */
    public static StopStatus forNumber(int number) {
        for (StopStatus value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx getVerifier() {
        return StopStatusVerifier.INSTANCE;
    }
}
