/*
 * Creates OfferExpiryState objects, taking a fresh Activity and Clock from the injected providers
 * on each create call. The providers, their values and the post are checked for null and fail with
 * NullPointerException naming the index; index is a primitive and is not checked.
 */
package com.google.android.apps.gmm.gsashared.module.localposts.presenter;

import android.app.Activity;

import com.google.android.libraries.time.Clock;
import com.google.maps.fuel.LocalPost;

import javax.inject.Inject;
import javax.inject.Provider;

public final class OfferExpiryStateFactory {
  @Inject
  public OfferExpiryStateFactory(Provider<Activity> activityProvider, Provider<? extends Clock> clockProvider) {
    this.activityProvider = checkNotNull(activityProvider, 1);
    this.clockProvider = checkNotNull(clockProvider, 2);
  }

  private final Provider<Activity> activityProvider;
  private final Provider<? extends Clock> clockProvider;

  public OfferExpiryState create(LocalPost post, int index) {
    return new OfferExpiryState(
        checkNotNull(activityProvider.get(), 1),
        checkNotNull(clockProvider.get(), 2),
        checkNotNull(post, 3),
        index);
  }

  /**
   * Returns the value unchanged, or throws with argumentIndex at the end of the message, matching
   * the other factories.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          new StringBuilder(93)
              .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
              .append(argumentIndex)
              .toString());
    }
    return reference;
  }
}
