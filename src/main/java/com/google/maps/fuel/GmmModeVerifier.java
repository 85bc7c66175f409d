/*
 * Shared verifier that accepts a number exactly when GmmMode.forNumber maps it to a nonzero
 * constant, that is, 0 through 3.
 */
package com.google.maps.fuel;

final class GmmModeVerifier implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE = new com.google.maps.fuel.GmmModeVerifier();
    
    private GmmModeVerifier() {}
    
    @Override
    public final boolean a(int number) {
        return com.google.maps.fuel.GmmMode.forNumber(number) != 0;
    }
    
}
