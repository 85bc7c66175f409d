/*
 * Accepts a number exactly when AliasKind.forNumber maps it to a constant, and one shared INSTANCE
 * serves all callers.
 */
package com.google.au.proto;

final class AliasKindVerifier implements com.google.ag.bx
{
    public static final com.google.ag.bx INSTANCE;
    
    private AliasKindVerifier() {
        super();
    }
    
    @Override
    public final boolean a(final int n) {
        return AliasKind.forNumber(n) != null;
    }
    
    static {
        INSTANCE = new AliasKindVerifier();
    }
}
