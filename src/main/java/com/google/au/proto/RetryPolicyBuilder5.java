/*
 * Package-private constructor hands RetryPolicy5.DEFAULT_INSTANCE to the bl superclass
 * constructor; RetryPolicy5's case 4 creates it.
 */
package com.google.au.proto;

public final class RetryPolicyBuilder5 extends com.google.ag.bl<RetryPolicy5, RetryPolicyBuilder5> implements com.google.ag.dh
{
    RetryPolicyBuilder5()
    {
        super(RetryPolicy5.DEFAULT_INSTANCE);
        return;
    }
}
