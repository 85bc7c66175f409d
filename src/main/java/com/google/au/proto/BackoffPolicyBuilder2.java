/*
 * Case 4 of BackoffPolicy2.a creates this; its constructor passes BackoffPolicy2.defaultInstance
 * to bl.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class BackoffPolicyBuilder2 extends bl<BackoffPolicy2, BackoffPolicyBuilder2> implements dh {
    BackoffPolicyBuilder2() {
        super(BackoffPolicy2.defaultInstance);
    }
}
