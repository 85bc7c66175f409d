/*
 * Singleton check that a number is a PrincipalRole constant: a(2) is true, a(0) or a(3) is false.
 */
package com.google.audit.record.proto.model;

final class PrincipalRoleVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PrincipalRoleVerifier();

    private PrincipalRoleVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PrincipalRole.forNumber(number) != 0;
    }
}
