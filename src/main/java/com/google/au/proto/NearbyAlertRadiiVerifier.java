/*
 * Accepts exactly the ints 0 to 3, because those are the only inputs for which
 * NearbyAlertRadii.toRadius returns a non-zero value.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class NearbyAlertRadiiVerifier implements bx {
    public static final bx INSTANCE;
    
    private NearbyAlertRadiiVerifier() {
    }
    
    @Override
    public final boolean a(final int n) {
        return NearbyAlertRadii.toRadius(n) != 0;
    }
    
    static {
        // The single shared instance, created when the class is loaded.
        INSTANCE = new NearbyAlertRadiiVerifier();
    }
}
