/*
 * Shared INSTANCE checks numbers against ResultType.forNumber, accepting 1 and rejecting all
 * others.
 */
package com.google.maps.proto;

final class ResultTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ResultTypeVerifier();

    private ResultTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ResultType.forNumber(number) != null;
    }
}
