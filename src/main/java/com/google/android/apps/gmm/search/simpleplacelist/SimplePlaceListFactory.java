/*
 * Holds the five providers that SimplePlaceListFragment reads when it builds its view model, and
 * null-checks each at construction with indices 1 to 5. The static requireNonNull is
 * package-private and shared with the fragment. The fragment numbers its own checks by the view
 * model constructor's argument positions instead.
 */
package com.google.android.apps.gmm.search.simpleplacelist;

import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.place.placecard.PlacePagePresenterFactoryProvider;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.util.metrics.api.AnalyticsLogger;

import javax.inject.Inject;
import javax.inject.Provider;

/** Holds the providers used to build a {@link SimplePlaceListViewModelImpl}. */
public final class SimplePlaceListFactory {
  public final Provider<LocationProvider> locationProvider;
  /**
   * Unlike the other providers, this one is handed to the view model unresolved, so
   * PlaceItemClickListener calls get() on each click.
   */
  public final Provider<PlacePresenter> placeDataProvider;
  public final Provider<PlacePagePresenterFactoryProvider> placeRequestFactoryProvider;
  public final Provider<AnalyticsLogger> metricsProvider;
  public final Provider<ServerParameters> configProvider;

  @Inject
  public SimplePlaceListFactory(
      Provider<LocationProvider> locationProvider,
      Provider<PlacePresenter> placeDataProvider,
      Provider<PlacePagePresenterFactoryProvider> placeRequestFactoryProvider,
      Provider<AnalyticsLogger> metricsProvider,
      Provider<ServerParameters> configProvider) {
    this.locationProvider = requireNonNull(locationProvider, 1);
    this.placeDataProvider = requireNonNull(placeDataProvider, 2);
    this.placeRequestFactoryProvider = requireNonNull(placeRequestFactoryProvider, 3);
    this.metricsProvider = requireNonNull(metricsProvider, 4);
    this.configProvider = requireNonNull(configProvider, 5);
  }

  // Rejects null arguments, reporting the index of the offending argument.
  static <T> T requireNonNull(T object, int index) {
    if (object == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + index);
    }
    // Returning the argument lets callers check and pass a value in one expression, as the
    // fragment does for each dependency.
    return object;
  }
}
