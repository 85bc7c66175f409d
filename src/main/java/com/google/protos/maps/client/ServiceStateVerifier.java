/*
 * Shared singleton whose check passes only for numbers ServiceState.forNumber maps, here just 1.
 */
package com.google.protos.maps.client;

final class ServiceStateVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ServiceStateVerifier();

    private ServiceStateVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ServiceState.forNumber(number) != null;
    }
}
