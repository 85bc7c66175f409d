/*
 * Reports whether PanoTypeEnum.forNumber finds a constant for the given number; INSTANCE is the
 * only object this class creates.
 */
package com.google.au.proto;

final class PanoTypeEnumVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PanoTypeEnumVerifier();

    private PanoTypeEnumVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PanoTypeEnum.forNumber(number) != null;
    }
}
