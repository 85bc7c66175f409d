/*
 * Singleton check that accepts only AuditSource's constant 1, so a(1) is true and a(7) is false.
 */
package com.google.audit.common.proto.model;

final class AuditSourceVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new AuditSourceVerifier();

    private AuditSourceVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return AuditSource.forNumber(number) != 0;
    }
}
