/*
 * Single shared checker whose a(n) is true only for 1 to 4, the numbers RequestCriterion.forNumber
 * recognises.
 */
package com.google.maps.proto.request;

final class RequestCriterionVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new RequestCriterionVerifier();

    private RequestCriterionVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return RequestCriterion.forNumber(number) != null;
    }
}
