/*
 * Creates SavedRoutesCard instances from injected dependencies. The constructor checks and stores
 * six holders. Each create call reads a fresh value from every holder with a(), checks it, and
 * passes it on together with routeType, the only per-call value and the only one allowed to be
 * null.
 */
package com.google.android.apps.gmm.home.cards.savedroutes;

import android.app.Application;
import android.content.res.Resources;

import com.google.android.apps.gmm.base.mod.homescreen.ModExperiments;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.DirectionsManager;
import com.google.android.apps.gmm.directions.api.TwoWheelerAvailability;
import com.google.au.proto.TransitCardCategory;

public final class SavedRoutesCardFactory {
  private final f.b.b_2<dagger.b_2<DirectionsManager>> directionsApiProvider;
  private final f.b.b_2<dagger.b_2<DirectionsApi>> directionsRequesterProvider;
  private final f.b.b_2<Application> application;
  private final f.b.b_2<Resources> resources;
  private final f.b.b_2<TwoWheelerAvailability> routeFeatures;
  private final f.b.b_2<ModExperiments> modConfigProvider;

  @f.b.a_2
  public SavedRoutesCardFactory(
      f.b.b_2<dagger.b_2<DirectionsManager>> directionsApiProvider,
      f.b.b_2<dagger.b_2<DirectionsApi>> directionsRequesterProvider,
      f.b.b_2<Application> application,
      f.b.b_2<Resources> resources,
      f.b.b_2<TwoWheelerAvailability> routeFeatures,
      f.b.b_2<ModExperiments> modConfigProvider) {
    // Indexes 1 to 6 follow constructor argument positions; a null second argument throws with
    // "Argument index: 2".
    this.directionsApiProvider = checkArgumentNotNull(directionsApiProvider, 1);
    this.directionsRequesterProvider = checkArgumentNotNull(directionsRequesterProvider, 2);
    this.application = checkArgumentNotNull(application, 3);
    this.resources = checkArgumentNotNull(resources, 4);
    this.routeFeatures = checkArgumentNotNull(routeFeatures, 5);
    this.modConfigProvider = checkArgumentNotNull(modConfigProvider, 6);
  }

  public final SavedRoutesCard create(@f.a.a_2 TransitCardCategory routeType) {
    // Indexes here start at 2 because routeType holds position 1 of the SavedRoutesCard
    // constructor and may be null; for example resources.a() returning null throws with index 5.
    return new SavedRoutesCard(
        routeType,
        checkArgumentNotNull(directionsApiProvider.a(), 2),
        checkArgumentNotNull(directionsRequesterProvider.a(), 3),
        checkArgumentNotNull(application.a(), 4),
        checkArgumentNotNull(resources.a(), 5),
        checkArgumentNotNull(routeFeatures.a(), 6),
        checkArgumentNotNull(modConfigProvider.a(), 7));
  }

  /**
   * Returns arg unchanged so the check can wrap each value inline; on null it throws
   * NullPointerException naming the index.
   */
  private static <T> T checkArgumentNotNull(T arg, int argIndex) {
    if (arg == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argIndex);
    }
    return arg;
  }
}
