/*
 * Says an int is valid when KindEnum.forNumber maps it to a constant; the sole INSTANCE holds no
 * state.
 */
package com.google.maps.proto.shared.enums;

final class KindEnumVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new KindEnumVerifier();

    private KindEnumVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return KindEnum.forNumber(number) != null;
    }
}
