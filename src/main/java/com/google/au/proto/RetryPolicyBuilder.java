/*
 * Its package-private constructor, reached through RetryPolicy.a(5, ...), passes
 * RetryPolicy.DEFAULT_INSTANCE to bl.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RetryPolicyBuilder extends bl<RetryPolicy, RetryPolicyBuilder> implements dh {
    RetryPolicyBuilder() {
        super(RetryPolicy.DEFAULT_INSTANCE);
    }
}
