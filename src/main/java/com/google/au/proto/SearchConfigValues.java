/*
 * Enum of int-numbered values, declared here with no constants, whose number lookup and verifier
 * accessor pair it with SearchConfigValuesVerifier.
 */
package com.google.au.proto;

public enum SearchConfigValues implements com.google.ag.bv {
;

    private final int value;

    SearchConfigValues(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static SearchConfigValues forNumber(int number) {
        for (SearchConfigValues value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // Reached for any number that no constant carries; with none declared, every call ends
        // here.
        return null;
    }

    public static com.google.ag.bx getVerifier() {
        return SearchConfigValuesVerifier.INSTANCE;
    }
}
