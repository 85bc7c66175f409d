package com.google.au.proto;

final class AliasKindVerifier2 implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new AliasKindVerifier2();

    private AliasKindVerifier2() {
    }

    @Override
    public final boolean a(int number) {
        return AliasKind.forNumber(number) != null;
    }
}
