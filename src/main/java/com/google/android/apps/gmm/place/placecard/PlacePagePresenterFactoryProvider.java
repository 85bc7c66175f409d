/*
 * Injectable factory that holds a Provider for each collaborator of PlacePagePresenterFactory and
 * builds one such factory per place through create. The constructor checks that each of the
 * seventeen providers is non-null. create then resolves nine of them with get, checks each result,
 * and passes the other eight on unresolved, so those are only resolved by whatever later calls get
 * on them. The place argument is checked last, and every check goes through checkNotNull, which
 * throws a NullPointerException naming the argument index.
 */
package com.google.android.apps.gmm.place.placecard;

import android.app.Activity;

import com.google.android.apps.gmm.ads.logging.AdLogger;
import com.google.android.apps.gmm.ads.whythisad.menu.AdBlockingPopupMenuFactory;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.place.evinfo.parameters.RequestFactoryHolder;
import com.google.android.apps.gmm.place.heroimage.impl.HeroImageProviders;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.bg;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PlacePagePresenterFactoryProvider {
  private final Provider<Activity> activityProvider;
  private final Provider<com.google.android.apps.gmm.shared.net.parameters.ServerParameters> networkClientProvider;
  private final Provider<com.google.android.libraries.d.a_2> clockProvider;
  private final Provider<DistanceFormatter> executorProvider;
  private final Provider<DirectionsApi> directionsProvider;
  private final Provider<com.google.android.apps.gmm.search.api.SearchService> searchHistoryProvider;
  private final Provider<com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4> savedPlacesProvider;
  private final Provider<com.google.android.apps.gmm.personalplaces.api.PersonalPlaceCollection> placeListProvider;
  private final Provider<com.google.android.apps.gmm.personalplaces.constellations.save2.SaveButtonPresenterFactory> constellationsProvider;
  private final Provider<RequestFactoryHolder> evInfoProvider;
  private final Provider<HeroImageProviders> heroImageProvider;
  private final Provider<AdBlockingPopupMenuFactory> whyThisAdProvider;
  private final Provider<com.google.android.apps.gmm.personalscore.api.PersonalScoreController> scoreProvider;
  private final Provider<az> layoutFactoryProvider;
  private final Provider<bg> binderProvider;
  private final Provider<AdLogger> adTrackerProvider;
  private final Provider<PlaceSheetEntryFactory> cardLoaderProvider;

  @Inject
  public PlacePagePresenterFactoryProvider(
      Provider<Activity> activityProvider,
      Provider<com.google.android.apps.gmm.shared.net.parameters.ServerParameters> networkClientProvider,
      Provider<com.google.android.libraries.d.a_2> clockProvider,
      Provider<DistanceFormatter> executorProvider,
      Provider<DirectionsApi> directionsProvider,
      Provider<com.google.android.apps.gmm.search.api.SearchService> searchHistoryProvider,
      Provider<com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4> savedPlacesProvider,
      Provider<com.google.android.apps.gmm.personalplaces.api.PersonalPlaceCollection> placeListProvider,
      Provider<com.google.android.apps.gmm.personalplaces.constellations.save2.SaveButtonPresenterFactory> constellationsProvider,
      Provider<RequestFactoryHolder> evInfoProvider,
      Provider<HeroImageProviders> heroImageProvider,
      Provider<AdBlockingPopupMenuFactory> whyThisAdProvider,
      Provider<com.google.android.apps.gmm.personalscore.api.PersonalScoreController> scoreProvider,
      Provider<az> layoutFactoryProvider,
      Provider<bg> binderProvider,
      Provider<AdLogger> adTrackerProvider,
      Provider<PlaceSheetEntryFactory> cardLoaderProvider) {
    // Indices 1 to 17 follow the parameter order, so the message points at the missing provider;
    // for example, a null binderProvider gives index 15.
    this.activityProvider = checkNotNull(activityProvider, 1);
    this.networkClientProvider = checkNotNull(networkClientProvider, 2);
    this.clockProvider = checkNotNull(clockProvider, 3);
    this.executorProvider = checkNotNull(executorProvider, 4);
    this.directionsProvider = checkNotNull(directionsProvider, 5);
    this.searchHistoryProvider = checkNotNull(searchHistoryProvider, 6);
    this.savedPlacesProvider = checkNotNull(savedPlacesProvider, 7);
    this.placeListProvider = checkNotNull(placeListProvider, 8);
    this.constellationsProvider = checkNotNull(constellationsProvider, 9);
    this.evInfoProvider = checkNotNull(evInfoProvider, 10);
    this.heroImageProvider = checkNotNull(heroImageProvider, 11);
    this.whyThisAdProvider = checkNotNull(whyThisAdProvider, 12);
    this.scoreProvider = checkNotNull(scoreProvider, 13);
    this.layoutFactoryProvider = checkNotNull(layoutFactoryProvider, 14);
    this.binderProvider = checkNotNull(binderProvider, 15);
    this.adTrackerProvider = checkNotNull(adTrackerProvider, 16);
    this.cardLoaderProvider = checkNotNull(cardLoaderProvider, 17);
  }

  public PlacePagePresenterFactory create(Place placeContext) {
    return new PlacePagePresenterFactory(
                checkNotNull(this.activityProvider.get(), 1),
                checkNotNull(this.networkClientProvider.get(), 2),
                checkNotNull(this.clockProvider.get(), 3),
                checkNotNull(this.executorProvider.get(), 4),
                this.directionsProvider,
                this.searchHistoryProvider,
                this.savedPlacesProvider,
                this.placeListProvider,
                this.constellationsProvider,
                this.evInfoProvider,
                this.heroImageProvider,
                checkNotNull(this.whyThisAdProvider.get(), 12),
                this.scoreProvider,
                checkNotNull(this.layoutFactoryProvider.get(), 14),
                checkNotNull(this.binderProvider.get(), 15),
                checkNotNull(this.adTrackerProvider.get(), 16),
                checkNotNull(this.cardLoaderProvider.get(), 17),
                checkNotNull(placeContext, 18));
  }

  /**
   * Returns its argument unchanged when non-null so it can wrap an expression inline; on null it
   * throws with a message ending in the index, such as 18 for a null place.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
        new StringBuilder(93)
                  .append("@AutoFactory method argument is null but is not marked @Nullable."
                    + " Argument index: ")
                  .append(argumentIndex)
          .toString());
    } else {
      return reference;
    }
  }
}
