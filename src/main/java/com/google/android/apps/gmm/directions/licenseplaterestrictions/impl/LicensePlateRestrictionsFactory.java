/*
 * Holds an injected Provider of the Activity, and refuses a null provider at construction by
 * throwing NullPointerException.
 */
package com.google.android.apps.gmm.directions.licenseplaterestrictions.impl;

import android.app.Activity;

import javax.inject.Inject;
import javax.inject.Provider;

public final class LicensePlateRestrictionsFactory {

  public final Provider<Activity> activityProvider;

  @Inject
  public LicensePlateRestrictionsFactory(Provider<Activity> provided) {
    activityProvider = checkNotNull(provided);
  }

  /**
   * Returns obj unchanged when it is non-null; the message always reports argument index 1, which
   * is a constant.
   */
  public static <T> T checkNotNull(T obj) {
    if (obj == null) {
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(1)
          .toString());
    }
    return obj;
  }
}
