/*
 * Shared verifier whose method a accepts a number exactly when GmmTravelMode.forNumber gives a
 * nonzero result, so 0, 1 and 2 pass while 3 fails.
 */
package com.google.maps.fuel;

final class GmmTravelModeVerifier implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE = new com.google.maps.fuel.GmmTravelModeVerifier();
    
    private GmmTravelModeVerifier() {}
    
    @Override
    public final boolean a(int number) {
        return com.google.maps.fuel.GmmTravelMode.forNumber(number) != 0;
    }
    
}
