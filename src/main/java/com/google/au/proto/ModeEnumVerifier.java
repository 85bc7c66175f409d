/*
 * Accepts a mode number only when ModeEnum.forNumber returns nonzero: inputs 0 to 5 pass, all
 * others fail.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class ModeEnumVerifier implements bx {

    public static final bx INSTANCE = new ModeEnumVerifier();

    private ModeEnumVerifier() {

    }

    @Override
    public final boolean a(int modeValue) {
        return ModeEnum.forNumber(modeValue) != 0 ? true : false;
    }
}
