package com.google.au.proto;

final class AliasStatusVerifier2 implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new AliasStatusVerifier2();

    private AliasStatusVerifier2() {
    }

    @Override
    public final boolean a(int number) {
        return AliasStatus.forNumber(number) != null;
    }
}
