/*
 * Checker backed by ServiceLevel.forNumber. With no constants in that enum, a(number) is false for
 * all numbers.
 */
package com.google.maps.proto.transit.preferences;

final class ServiceLevelVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ServiceLevelVerifier();

    private ServiceLevelVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ServiceLevel.forNumber(number) != null;
    }
}
