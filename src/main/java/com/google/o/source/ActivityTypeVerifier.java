/*
 * Accepts an int exactly when ClientError.forNumber returns a non-null constant for it, and
 * rejects every other value.
 */
package com.google.o.source;

import com.google.ag.bx;

final class ActivityTypeVerifier implements bx {
  public static final bx INSTANCE = new ActivityTypeVerifier();

  private ActivityTypeVerifier() {}

  @Override
  public final boolean a(int value) {
    if(ClientError.forNumber(value) != null) {
      return true;
    } else {
      return false;
    }
  }
}
