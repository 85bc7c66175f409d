/*
 * Accepts an int only when PowerMode.forNumber finds a constant for it, which is true for 0 to 4.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class PowerModeVerifier implements bx {
    public static final bx INSTANCE;
    
    private PowerModeVerifier() {
    }
    
    @Override
    public final boolean a(final int n) {
        return PowerMode.forNumber(n) != null;
    }
    
    static {
        // The single shared instance, created when the class is loaded.
        INSTANCE = new PowerModeVerifier();
    }
}
