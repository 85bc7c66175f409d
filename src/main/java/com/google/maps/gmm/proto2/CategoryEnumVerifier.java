/*
 * Accepts i only when CategoryEnum.forNumber maps it to a nonzero constant, so a(0) and a(1) are
 * true and a(2) is false.
 */
package com.google.maps.gmm.proto2;

final class CategoryEnumVerifier implements com.google.ag.bx {
    
    public static final com.google.ag.bx INSTANCE = new CategoryEnumVerifier();
    
    @Override
    public final boolean a(int i) {
        return CategoryEnum.forNumber(i) != 0;
    }
    
    private CategoryEnumVerifier() {}
}
