/*
 * Lists expiration policies with their numbers 0 to 2 and maps numbers back to constants; the
 * verifier accepts exactly the numbers forNumber knows.
 */
package com.google.android.apps.gmm.ugc.tasks.nearby.proto;

import com.google.ag.bv;
import com.google.ag.bx;

/** Describes how task locations expire. */
public enum ExpirationPolicy implements bv {
  UNKNOWN_EXPIRATION( 0 ),
  EXPIRE_ON_LEAVE( 1 ),
  NEVER( 2 );

  public final int value;

  private ExpirationPolicy(int value)
  {
    this.value = value;
  }

  /**
   * Any number outside 0 to 2, such as 3 or -1, yields null, so callers must check the result; the
   * verifier relies on that null.
   */
  public static ExpirationPolicy forNumber(int value) {
    ExpirationPolicy result = null;
    switch (value) {
      case 0:
        result = UNKNOWN_EXPIRATION;
        break;
      case 1:
        result = EXPIRE_ON_LEAVE;
        break;
      case 2:
        result = NEVER;
        break;
      default:
        result = null;
        break;
    }
    return result;
  }

  public static bx internalGetVerifier() {
    return ExpirationPolicyVerifier.INSTANCE;
  }

  @Override
  public final int a() {
    return this.value;
  }
}
