/*
 * Holds the two injected providers, one for the activity and one for the distance formatter, and
 * rejects a null provider at construction.
 */
package com.google.android.apps.gmm.directions.transitdetails.impl;

import android.app.Activity;

import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;

/**
 * Holds the injected providers for the transit details objects.
 */
public final class TransitDetailsFactory3 {
  public final f.b.b_2<Activity> activityProvider;
  public final f.b.b_2<DistanceFormatter> dispatcherProvider;

  @f.b.a_2
  public TransitDetailsFactory3(f.b.b_2<Activity> activityProvider, f.b.b_2<DistanceFormatter> dispatcherProvider) {
    this.activityProvider = checkNotNull(activityProvider, 1);
    this.dispatcherProvider = checkNotNull(dispatcherProvider, 2);
  }

  /**
   * Throws NullPointerException with the 1-based argument index, so a null second provider is
   * reported as index 2.
   */
  static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
