/*
 * Accepts a number exactly when AliasStatus.forNumber returns a constant for it, and the single
 * INSTANCE is created once in the static block.
 */
package com.google.au.proto;

final class AliasStatusVerifier implements com.google.ag.bx
{
    public static final com.google.ag.bx INSTANCE;
    
    private AliasStatusVerifier() {
        super();
    }
    
    @Override
    public final boolean a(final int n) {
        return AliasStatus.forNumber(n) != null;
    }
    
    static {
        INSTANCE = new AliasStatusVerifier();
    }
}
