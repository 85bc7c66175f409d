/*
 * Accepts a number exactly when TransitAlertLevel.forNumber maps it, so 0 to 3 pass and 4 or -1
 * fail.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class TransitAlertLevelVerifier implements bx {
    public static final bx INSTANCE = new TransitAlertLevelVerifier();

    private TransitAlertLevelVerifier() {
    }


    @Override
    public final boolean a(int i) {
        return TransitAlertLevel.forNumber(i) != 0;
    }
}
