/*
 * Stateless singleton that accepts 1 and 2, the numbers ServiceStatus defines.
 */
package com.google.maps.routing2;

final class ServiceStatusVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ServiceStatusVerifier();

    private ServiceStatusVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ServiceStatus.forNumber(number) != null;
    }
}
