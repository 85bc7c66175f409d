/*
 * Builds a DetailsModelCache for a page config, calling a() on the three stored f.b.b_2 values at
 * each create. Any null provider, a() result or config fails fast with a NullPointerException that
 * names the argument index.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.actions;

import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.personalplaces.constellations.details.viewmodels.ConstellationDetailsPage;

public final class DetailsModelCacheFactory {
  private final f.b.b_2<LocationProvider> locationProvider;
  private final f.b.b_2<ConstellationDetailsFactory2> modelSourceProvider;
  private final f.b.b_2<PlaceListItemFactory> placeSourceProvider;

  @f.b.a_2
  public DetailsModelCacheFactory(
      f.b.b_2<LocationProvider> locationProvider,
      f.b.b_2<ConstellationDetailsFactory2> modelSourceProvider,
      f.b.b_2<PlaceListItemFactory> placeSourceProvider) {
    this.locationProvider = checkNotNull(locationProvider, 1);
    this.modelSourceProvider = checkNotNull(modelSourceProvider, 2);
    this.placeSourceProvider = checkNotNull(placeSourceProvider, 3);
  }

  /**
   * a() is called on every create, not in the constructor; indexes 1 to 4 in a failure follow the
   * order of the cache constructor's parameters.
   */
  public final DetailsModelCache create(ConstellationDetailsPage config) {
    return new DetailsModelCache(
        checkNotNull(locationProvider.a(), 1),
        checkNotNull(modelSourceProvider.a(), 2),
        checkNotNull(placeSourceProvider.a(), 3),
        checkNotNull(config, 4));
  }

  /**
   * Returns the reference unchanged, so the check can wrap each argument inline.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
