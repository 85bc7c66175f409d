/*
 * Accepts a number only when ExtraInfoType.forNumber maps it, so 0 to 10 pass.
 */
package com.google.maps.entity;

final class ExtraInfoTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ExtraInfoTypeVerifier();

    private ExtraInfoTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ExtraInfoType.forNumber(number) != null;
    }
}
