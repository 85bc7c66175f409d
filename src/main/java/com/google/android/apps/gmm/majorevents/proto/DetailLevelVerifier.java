/*
 * Holds one verifier, created in the static initializer, whose a(int) is true exactly when
 * DetailLevel.forNumber returns a constant: 2 passes, 9 fails.
 */
package com.google.android.apps.gmm.majorevents.proto;

import com.google.ag.bx;

final class DetailLevelVerifier implements bx {
    
    public static final bx INSTANCE;
    
    static  {
        INSTANCE = new DetailLevelVerifier();
    }
    
    private DetailLevelVerifier() {
        super();
    }
    
    @Override public final boolean a(int number) {
        return DetailLevel.forNumber(number) != null;
    }
}
