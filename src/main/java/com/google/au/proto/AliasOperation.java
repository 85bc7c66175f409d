/*
 * Lists four operations numbered 0 to 3, maps numbers back to constants, and exposes a verifier
 * that accepts exactly those numbers.
 */
package com.google.au.proto;

public enum AliasOperation implements com.google.ag.bv
{
    SET_ALIAS(0), 
    DELETE_ALIAS(1), 
    EDIT_ALIAS(2), 
    GET_GDPR_NOTICE_SET_ALIAS_MESSAGE(3);
    
    public final int number;
    
    /**
     * Any number outside 0 to 3 gives null, for example forNumber(4), while forNumber(2) gives
     * EDIT_ALIAS.
     */
    public static AliasOperation forNumber(final int n) {
        switch (n) {
            default: {
                return null;
            }
            case 0: {
                return AliasOperation.SET_ALIAS;
            }
            case 1: {
                return AliasOperation.DELETE_ALIAS;
            }
            case 2: {
                return AliasOperation.EDIT_ALIAS;
            }
            case 3: {
                return AliasOperation.GET_GDPR_NOTICE_SET_ALIAS_MESSAGE;
            }
        }
    }
    
    public static com.google.ag.bx internalGetVerifier() {
        return AliasOperationVerifier.INSTANCE;
    }
    
    /**
     * Returns the number given to the constant, for example 3 for the fourth one.
     */
    @Override
    public final int a() {
        return this.number;
    }
    
    private AliasOperation(final int number) {
        this.number = number;
    }
}
