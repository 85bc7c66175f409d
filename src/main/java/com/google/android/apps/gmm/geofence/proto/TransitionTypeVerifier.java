/*
 * Accepts an int exactly when TransitionTypes.toValue maps it to a non-zero value, so only 0 and 1
 * pass and 2 is rejected.
 */
package com.google.android.apps.gmm.geofence.proto;

import com.google.ag.bx;

final class TransitionTypeVerifier
  implements bx
{
  public static final bx INSTANCE = new TransitionTypeVerifier();

  private TransitionTypeVerifier()
  {
  }

  @Override
  public final boolean a(int paramInt)
  {
    return TransitionTypes.toValue(paramInt) != 0;
  }
}
