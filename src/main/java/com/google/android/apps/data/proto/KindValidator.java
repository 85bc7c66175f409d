/*
 * Accepts a number exactly when KindValues.kindForNumber maps it to a nonzero kind, that is 0 to
 * 8.
 */
package com.google.android.apps.data.proto;

import com.google.ag.bx;

final class KindValidator
        implements bx {

    public static final bx INSTANCE = new KindValidator();

    private KindValidator() {
    }

    @Override
    public final boolean a(int number) {
        return KindValues.kindForNumber(number) != 0;
    }
}
