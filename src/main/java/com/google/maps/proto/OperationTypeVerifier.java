/*
 * Accepts a number only when OperationType.operationForNumber finds a constant for it, so 0, 1 and
 * 2 pass and every other int fails.
 */
package com.google.maps.proto;

final class OperationTypeVerifier implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE = new OperationTypeVerifier();

    private OperationTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return OperationType.operationForNumber(number) != null;
    }
}
