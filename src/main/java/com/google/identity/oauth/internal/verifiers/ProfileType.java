/*
 * Declares no constants; a() and the value field exist but no instance can ever use them.
 */
package com.google.identity.oauth.internal.verifiers;

public enum ProfileType implements com.google.ag.bv {
;

    private final int value;

    ProfileType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * The loop body never runs, so any number yields null.
     */
    public static ProfileType forNumber(int number) {
        for (ProfileType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
