/*
 * Singleton check that is true only for AuditAction's constant 1; a(0) or a(2) returns false.
 */
package com.google.audit.common.proto.model;

final class AuditActionVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new AuditActionVerifier();

    private AuditActionVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return AuditAction.forNumber(number) != 0;
    }
}
