/*
 * Builder for RetryPolicy4, seeded with RetryPolicy4.DEFAULT_INSTANCE and created by its dispatch
 * for request 5.
 */
package com.google.au.proto;

import com.google.ag.bl;

public final class RetryPolicyBuilder4 extends bl<RetryPolicy4, RetryPolicyBuilder4>
    implements com.google.ag.dh {
  RetryPolicyBuilder4() {
    super(RetryPolicy4.DEFAULT_INSTANCE);
  }
}
