/*
 * Enum numbering SMS as 1 and UNRECOGNIZED as 2. forNumber walks values() in order and returns
 * null for any other number, such as 0.
 */
package com.google.myphonenumbers.consent.proto;

public enum VerificationMethod implements com.google.ag.bv {
    SMS(1),
    UNRECOGNIZED(2);

    public final int value;

    VerificationMethod(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static VerificationMethod forNumber(int number) {
        for (VerificationMethod value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
