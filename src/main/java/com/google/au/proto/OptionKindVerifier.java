package com.google.au.proto;

import com.google.ag.bx;

/**
 * Logic to check if an enum value is listed.
 */
final class OptionKindVerifier implements bx {

    public static final bx INSTANCE =
        new OptionKindVerifier();

    private OptionKindVerifier() {
    }

    @Override
    public final boolean a(int protoValue) {
        return (OptionKind.forNumber(protoValue)) != 0;
    }

}
