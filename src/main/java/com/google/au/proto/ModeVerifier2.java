/*
 * Singleton check that accepts an int only when ShapeFormat.forNumber maps it to a constant,
 * shared through INSTANCE.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class ModeVerifier2 implements bx
{
    public static final bx INSTANCE;
    
    private ModeVerifier2() {
    }
    
    @Override
    public final boolean a(final int n) {
        return ShapeFormat.forNumber(n) != null;
    }
    
    static {
        INSTANCE = new ModeVerifier2();
    }
}
