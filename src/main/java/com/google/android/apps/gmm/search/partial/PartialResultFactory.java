package com.google.android.apps.gmm.search.partial;

import android.content.res.Resources;

import com.google.android.apps.gmm.addaplace.model.PlaceSubmitter;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Holds the providers used for partial results.
 */
public final class PartialResultFactory {

  /** Provider for a {@link Resources} object. */
  public final Provider<Resources> resourcesProvider;

  /** Provider for a {@link DistanceFormatter} object. */
  public final Provider<DistanceFormatter> utilsProvider;

  /** Provider for a {@link LocationProvider} object. */
  public final Provider<LocationProvider> locationProvider;

  /** Provider for a {@link PlaceSubmitter} object. */
  public final Provider<PlaceSubmitter> addAPlaceProvider;

  /**
   * Each provider must be non-null. A null one fails here, at construction, rather than later when
   * the provider is first used.
   */
  @Inject
  public PartialResultFactory(
      Provider<Resources> resourcesProvider,
      Provider<DistanceFormatter> utilsProvider,
      Provider<LocationProvider> locationProvider,
      Provider<PlaceSubmitter> addAPlaceProvider) {
    this.resourcesProvider = checkNotNull(resourcesProvider, 1);
    this.utilsProvider = checkNotNull(utilsProvider, 2);
    this.locationProvider = checkNotNull(locationProvider, 3);
    this.addAPlaceProvider = checkNotNull(addAPlaceProvider, 4);
  }

  /**
   * argumentIndex is the 1-based position of the constructor parameter, so the exception message
   * names which provider was null.
   */
  static <T> T checkNotNull(T instance, int argumentIndex) {
    if (instance == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    } else {
      return instance;
    }
  }

}
