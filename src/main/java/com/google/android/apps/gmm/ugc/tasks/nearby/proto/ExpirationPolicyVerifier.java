/*
 * Singleton check that passes an int only when ExpirationPolicy.forNumber maps it to a constant,
 * so 0, 1 and 2 pass.
 */
package com.google.android.apps.gmm.ugc.tasks.nearby.proto;

import com.google.ag.bx;

final class ExpirationPolicyVerifier implements bx {
  public static final bx INSTANCE = new ExpirationPolicyVerifier();

  private ExpirationPolicyVerifier() {}

  @Override
  public final boolean a(int value) {
    return ExpirationPolicy.forNumber(value) != null;
  }
}
