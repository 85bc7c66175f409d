package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RetryPolicyBuilder3 extends bl<RetryPolicy3, RetryPolicyBuilder3> implements dh {
    RetryPolicyBuilder3() {
        super(RetryPolicy3.defaultInstance);
    }
}
