/*
 * Accepts i when LevelEnum.forNumber gives a nonzero constant, which is true for 0 through 4, so
 * a(5) is false.
 */
package com.google.maps.gmm.proto2;

final class LevelEnumVerifier implements com.google.ag.bx {
    
    public static final com.google.ag.bx INSTANCE = new LevelEnumVerifier();
    
    @Override
    public final boolean a(int i) {
        return LevelEnum.forNumber(i) != 0;
    }
    
    private LevelEnumVerifier() {}
}
