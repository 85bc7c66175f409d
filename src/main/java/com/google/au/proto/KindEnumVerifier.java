/*
 * Accepts a number only when KindEnum.forNumber maps it to a nonzero kind: 5 passes, 6 fails.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class KindEnumVerifier implements bx {
    public static final bx INSTANCE = new KindEnumVerifier();

    @Override
    public final boolean a(int keyInt) {
        return KindEnum.forNumber(keyInt) != 0 ? true : false;
    }

    private KindEnumVerifier() {

    }
}
