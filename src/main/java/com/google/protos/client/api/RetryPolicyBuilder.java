/*
 * Passes RetryPolicy.DEFAULT_INSTANCE to the bl constructor.
 */
package com.google.protos.client.api;

public final class RetryPolicyBuilder extends com.google.ag.bl<RetryPolicy, RetryPolicyBuilder> implements com.google.ag.dh {
    RetryPolicyBuilder() {
        super(RetryPolicy.DEFAULT_INSTANCE);
    }
}
