package com.google.au.proto;

final class AliasStatusVerifier implements com.google.ag.bx
{
    public static final com.google.ag.bx INSTANCE;
    
    private AliasStatusVerifier() {
        super();
    }
    
    @Override
    public final boolean a(final int n) {
        return AliasStatus.validate(n) != 0;
    }
    
    static {
        INSTANCE = new AliasStatusVerifier();
    }
}
