/*
 * Accepts a number exactly when AttributionBucket.forNumber maps it to a constant, that is 0
 * through 39.
 */
package com.google.android.apps.gmm.shared.attribution;

import com.google.ag.bx;

final class BucketVerifier
  implements bx
{
  public static final bx INSTANCE = new BucketVerifier();

  private BucketVerifier() {}

  @Override
  public final boolean a(int number)
  {
    return AttributionBucket.forNumber(number) != null;
  }
}
