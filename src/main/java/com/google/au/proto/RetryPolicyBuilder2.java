/*
 * Builder for RetryPolicy2, seeded with RetryPolicy2.defaultInstance through a package-private
 * constructor.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RetryPolicyBuilder2
 extends  bl<RetryPolicy2, RetryPolicyBuilder2> implements dh {

  RetryPolicyBuilder2() {
    super(RetryPolicy2.defaultInstance);
  }
}
