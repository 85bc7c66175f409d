/*
 * Two-constant numbered enum, COLLAPSED at 1 and EXPANDED at 2, storing each number twice:
 * privately for a and publicly as number.
 */
package com.google.ah.messages;

public enum ProtoDefaults implements com.google.ag.bv {
    COLLAPSED(1),
    EXPANDED(2);

    private final int value;
    public final int number;

    ProtoDefaults(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Example: 2 gives EXPANDED; 0 or 3 gives null, which the verifier treats as invalid.
     */
    public static ProtoDefaults forNumber(int number) {
        for (ProtoDefaults value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static ProtoDefaults fromNumber(int number) {
        return forNumber(number);
    }

    public static com.google.ag.bx getValidator() {
        return ProtoDefaultsVerifier.INSTANCE;
    }
}
