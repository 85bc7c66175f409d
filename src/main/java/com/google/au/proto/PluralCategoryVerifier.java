/*
 * One shared checker whose a(i) is true only when PluralCategory.forNumber(i) is non-null, so 0
 * through 6 pass and every other int fails.
 */
package com.google.au.proto;

final class PluralCategoryVerifier implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE;
    
    static {
        INSTANCE = new PluralCategoryVerifier();
    }
    
    private PluralCategoryVerifier() {
    }
    
    @Override
    public final boolean a(final int i) {
        return PluralCategory.forNumber(i) != null;
    }
}
