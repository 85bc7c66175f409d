/*
 * Accepts a number only when AliasOperation.forNumber maps it, so a(0) to a(3) are true and a(4)
 * or a(-1) are false.
 */
package com.google.au.proto;

final class AliasOperationVerifier implements com.google.ag.bx
{
    public static final com.google.ag.bx INSTANCE;
    
    private AliasOperationVerifier() {
        super();
    }
    
    @Override
    public final boolean a(final int n) {
        return AliasOperation.forNumber(n) != null;
    }
    
    static {
        INSTANCE = new AliasOperationVerifier();
    }
}
