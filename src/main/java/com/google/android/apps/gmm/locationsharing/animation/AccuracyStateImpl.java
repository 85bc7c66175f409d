/*
 * Immutable value holding one accuracy in meters. It compares equal to any AccuracyState with the
 * same value and leads back to a builder through toBuilder.
 */
package com.google.android.apps.gmm.locationsharing.animation;

final class AccuracyStateImpl
  extends AccuracyState
{
  private final double accuracyInMeters;
  
  AccuracyStateImpl(double paramDouble)
  {
    accuracyInMeters = paramDouble;
  }
  
  @Override
  public final double getAccuracyInMeters()
  {
    return accuracyInMeters;
  }
  
  @Override
  public final String toString()
  {
    double d = accuracyInMeters;
    return new StringBuilder(48).append("State{accuracyInMeters=").append(d).append("}").toString();
  }
  
  @Override
  public final boolean equals(Object paramObject)
  {
    boolean bool = false;
    if (paramObject != this)
    {
      if ((paramObject instanceof AccuracyState))
      {
        AccuracyState localAccuracyState = (AccuracyState)paramObject;
        // Compares bit patterns rather than using ==, so NaN equals NaN while 0.0 and -0.0 differ,
        // which stays consistent with hashCode.
        if (Double.doubleToLongBits(accuracyInMeters) == Double.doubleToLongBits(localAccuracyState.getAccuracyInMeters())) {
          bool = true;
        }
      }
    }
    else
    {
      bool = true;
    }
    return bool;
  }
  
  @Override
  public final int hashCode()
  {
    // Folds the double's 64 bits into an int by XORing the high half into the low half, then XORs
    // a fixed constant, so equal bit patterns give equal hashes.
    return (int)(Double.doubleToLongBits(accuracyInMeters) ^ Double.doubleToLongBits(accuracyInMeters) >>> 32) ^ 0xF4243;
  }
  
  @Override
  public final AccuracyStateBuilder toBuilder()
  {
    // Returns a fresh builder pre-filled with this accuracy and leaves this instance unchanged.
    return new AccuracyStateBuilderImpl(this);
  }
}
