/*
 * Enum of three statuses numbered 0 to 2. Lookup goes through forNumber and its alias fromNumber,
 * and AliasStatusVerifier is handed out as the shared check.
 */
package com.google.au.proto;

public enum AliasStatus implements com.google.ag.bv {
    DEFAULT_VALUE(0),
    SUCCESS(1),
    UNRECOGNIZED_VALUE(2);

    private final int value;

    AliasStatus(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans in declaration order. For example, forNumber(2) returns UNRECOGNIZED_VALUE, while
     * forNumber(3) returns null rather than throwing.
     */
    public static AliasStatus forNumber(int number) {
        for (AliasStatus value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static AliasStatus fromNumber(int number) {
        return forNumber(number);
    }

    public static com.google.ag.bx getVerifier() {
        return AliasStatusVerifier.INSTANCE;
    }
}
