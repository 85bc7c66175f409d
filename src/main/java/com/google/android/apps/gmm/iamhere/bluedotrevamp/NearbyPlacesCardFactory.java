/*
 * Holds the injected providers that NearbyPlacesCard depends on, checking each for null once at
 * construction. The providers are stored unresolved, so no dependency is created until a caller
 * invokes get() on one. checkNotNull reports a missing argument by its 1-based position in the
 * constructor's parameter list.
 */
package com.google.android.apps.gmm.iamhere.bluedotrevamp;

import com.google.android.apps.gmm.addaplace.model.PlaceSubmitter;
import com.google.android.apps.gmm.iamhere.api.HereManager;
import com.google.android.apps.gmm.mapsactivity.timeline.PlaceLabelResolver;
import com.google.android.apps.gmm.mylocation.api.MyLocationHost;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesMarker;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.place.placecard.PlacePagePresenterFactoryProvider;
import com.google.android.apps.gmm.search.api.SearchService;
import com.google.android.apps.gmm.util.metrics.api.AnalyticsLogger;

import javax.inject.Inject;
import javax.inject.Provider;

public final class NearbyPlacesCardFactory {
  public final Provider<HereManager> iamHereProvider;
  public final Provider<MyLocationHost> myLocationProvider;
  public final Provider<PlaceSubmitter> addAPlaceProvider;
  public final Provider<SearchService> searchProvider;
  public final Provider<PlacePagePresenterFactoryProvider> placeViewFactoryProvider;
  public final Provider<PersonalPlacesStore2> personalPlacesManagerProvider;
  public final Provider<PersonalPlacesMarker> personalPlaceEditorProvider;
  public final Provider<PlaceLabelResolver> mapsActivityManagerProvider;
  public final Provider<AnalyticsLogger> eventLoggerProvider;

  @Inject
  public NearbyPlacesCardFactory(
      Provider<HereManager> iamHereProvider,
      Provider<MyLocationHost> myLocationProvider,
      Provider<PlaceSubmitter> addAPlaceProvider,
      Provider<SearchService> searchProvider,
      Provider<PlacePagePresenterFactoryProvider> placeViewFactoryProvider,
      Provider<PersonalPlacesStore2> personalPlacesManagerProvider,
      Provider<PersonalPlacesMarker> personalPlaceEditorProvider,
      Provider<PlaceLabelResolver> mapsActivityManagerProvider,
      Provider<AnalyticsLogger> eventLoggerProvider) {
    // Indexes follow the parameter order from 1 to 9, so a null searchProvider throws with
    // "Argument index: 4".
    this.iamHereProvider = checkNotNull(iamHereProvider, 1);
    this.myLocationProvider = checkNotNull(myLocationProvider, 2);
    this.addAPlaceProvider = checkNotNull(addAPlaceProvider, 3);
    this.searchProvider = checkNotNull(searchProvider, 4);
    this.placeViewFactoryProvider = checkNotNull(placeViewFactoryProvider, 5);
    this.personalPlacesManagerProvider = checkNotNull(personalPlacesManagerProvider, 6);
    this.personalPlaceEditorProvider = checkNotNull(personalPlaceEditorProvider, 7);
    this.mapsActivityManagerProvider = checkNotNull(mapsActivityManagerProvider, 8);
    this.eventLoggerProvider = checkNotNull(eventLoggerProvider, 9);
  }

  /** Returns the argument, or throws if it is null; the index is reported 1-based. */
  static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      // 93 is only the builder's starting capacity; append grows it if the message is longer.
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(argumentIndex).toString());
    }
    // Returning the same reference lets each constructor line check and store in one step.
    return reference;
  }
}
