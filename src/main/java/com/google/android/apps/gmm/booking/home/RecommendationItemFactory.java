/*
 * Bundles the activity, location provider and distance formatter providers that
 * RecommendationListModel uses to build each BookingRecommendationItem. Null providers are
 * rejected at construction.
 */
package com.google.android.apps.gmm.booking.home;

import android.app.Activity;

import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;

import javax.inject.Inject;
import javax.inject.Provider;

public final class RecommendationItemFactory {

  public final Provider<Activity> activityProvider;
  /**
   * Handed to each item as a provider; the other two providers are fetched with get() for each
   * item.
   */
  public final Provider<LocationProvider> locationProviderFactory;
  public final Provider<DistanceFormatter> locationHelperProvider;

  @Inject
  public RecommendationItemFactory(Provider<Activity> activityProvider, Provider<LocationProvider> locationProviderFactory, Provider<DistanceFormatter> locationHelperProvider) {
    this.activityProvider = checkNotNull(activityProvider, 1);
    this.locationProviderFactory = checkNotNull(locationProviderFactory, 2);
    this.locationHelperProvider = checkNotNull(locationHelperProvider, 3);
  }

  /**
   * Package-private so RecommendationListModel can reuse it for per-item arguments. It returns the
   * value unchanged or throws NullPointerException naming the argument index.
   */
  static <T> T checkNotNull(T object, int argumentIndex) {
    if (object != null) {
      return object;
    }
    throw new NullPointerException(
        new StringBuilder(93)
            .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
            .append(argumentIndex)
            .toString());
  }

}
