/*
 * a is false whatever the number: RetryPolicy lists no constants, so forNumber always returns 0.
 */
package com.google.config.schema;

final class RetryPolicyVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new RetryPolicyVerifier();

    private RetryPolicyVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return RetryPolicy.forNumber(number) != 0;
    }
}
