/*
 * One shared checker backed by OfferingKind.forNumber; with no constants in that enum, a returns
 * false for every number, including 0.
 */
package com.google.maps.proto.entity.offering;

final class OfferingKindVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new OfferingKindVerifier();

    private OfferingKindVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return OfferingKind.forNumber(number) != null;
    }
}
