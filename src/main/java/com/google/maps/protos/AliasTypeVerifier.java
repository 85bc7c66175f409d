/*
 * Accepts exactly the numbers AliasType knows: a(3) is true and a(4) is false.
 */
package com.google.maps.protos;

final class AliasTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new AliasTypeVerifier();

    private AliasTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return AliasType.forNumber(number) != null;
    }
}
