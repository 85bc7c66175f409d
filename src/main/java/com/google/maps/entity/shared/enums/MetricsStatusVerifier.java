/*
 * Because MetricsStatus has no constants, MetricsStatus.forNumber is always null and this
 * a(number) is false for every value.
 */
package com.google.maps.entity.shared.enums;

final class MetricsStatusVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new MetricsStatusVerifier();

    private MetricsStatusVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return MetricsStatus.forNumber(number) != null;
    }
}
