/*
 * Collects the accuracy in a nullable Double, so build can tell an unset value apart from zero,
 * and then creates an AccuracyStateImpl.
 */
package com.google.android.apps.gmm.locationsharing.animation;

public final class AccuracyStateBuilderImpl
  extends AccuracyStateBuilder
{
  private Double accuracyInMeters;
  
  public AccuracyStateBuilderImpl() {}
  
  /**
   * Seeds the builder with an existing state's accuracy, so toBuilder followed by build gives an
   * equal state.
   */
  AccuracyStateBuilderImpl(AccuracyState paramAccuracyState)
  {
    accuracyInMeters = Double.valueOf(paramAccuracyState.getAccuracyInMeters());
  }
  
  @Override
  public final AccuracyStateBuilder setAccuracyInMeters(double paramDouble)
  {
    accuracyInMeters = Double.valueOf(paramDouble);
    return this;
  }
  
  @Override
  public final AccuracyState build()
  {
    // Each unset property's name is appended with a leading space. A non-empty result makes build
    // throw, e.g. "Missing required properties: accuracyInMeters".
    String str2 = "";
    String str1 = str2;
    if (accuracyInMeters == null) {
      str1 = String.valueOf(str2).concat(" accuracyInMeters");
    }
    if (!str1.isEmpty()) {
      throw new IllegalStateException(String.valueOf(str1).length() != 0 ? "Missing required properties:".concat(str1) : new String("Missing required properties:"));
    }
    return new AccuracyStateImpl(accuracyInMeters.doubleValue());
  }
}
