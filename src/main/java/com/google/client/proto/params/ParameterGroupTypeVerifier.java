package com.google.client.proto.params;

/**
 * One shared INSTANCE whose a(number) is true exactly when ParameterGroupType.forNumber finds a
 * constant with that value.
 */
final class ParameterGroupTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ParameterGroupTypeVerifier();

    private ParameterGroupTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ParameterGroupType.forNumber(number) != null;
    }
}
