/*
 * Stores fifteen holders in public final fields after checking that none is null. The constructor
 * calls nothing on them, so the values they hold are not obtained while this object is built, and
 * anything reading the public fields gets the holders themselves. checkNotNull is public and
 * static, so other code can reuse the same check. Its message carries a 1-based argument index
 * that ties a failure to a parameter position.
 */
package com.google.android.apps.gmm.search.placecards.actionbutton;

import android.app.Activity;

import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.place.data.PlaceDataStore;
import com.google.android.apps.gmm.place.header.card.BikeHeaderModelFactory;
import com.google.android.apps.gmm.place.header.card.PlaceHeaderPresenterFactory;
import com.google.android.apps.gmm.place.heroimage.impl.HeroImageFactory;
import com.google.android.apps.gmm.place.placecard.PlaceSheetEntryFactory;
import com.google.android.apps.gmm.search.api.SearchService;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.libraries.curvular.az;
import dagger.Lazy;

public final class PlaceCardFactory {

  /**
   * Checks arguments in parameter order with indices 1 to 15, so the first null argument is the
   * one reported; for example, a null headerProvider alone fails with index 6.
   */
  @f.b.a_2
  public PlaceCardFactory(
      f.b.b_2<Activity> activity,
      f.b.b_2<ServerParameters> netConfig,
      f.b.b_2<ActionButtonsFactory> actionButtonsFactory,
      f.b.b_2<PlaceCardItemFactory> placeCardStateProvider,
      f.b.b_2<ActionButtonsHolder> placeCardListener,
      f.b.b_2<PlaceHeaderPresenterFactory> headerProvider,
      f.b.b_2<AdsPlaceCardItemFactory> sharedState,
      f.b.b_2<BikeHeaderModelFactory> headerConfig,
      f.b.b_2<LocationProvider> locationProvider,
      f.b.b_2<PlaceSheetEntryFactory> placeAnimator,
      f.b.b_2<HeroImageFactory> heroImageLoader,
      f.b.b_2<PlaceCardFactory2> viewModel,
      f.b.b_2<PlaceDataStore> placeDataProvider,
      f.b.b_2<Lazy<SearchService>> searchSessionProvider,
      f.b.b_2<az> viewFactory) {
    this.activity = checkNotNull(activity, 1);
    this.netConfig = checkNotNull(netConfig, 2);
    this.actionButtonsFactory = checkNotNull(actionButtonsFactory, 3);
    this.placeCardStateProvider = checkNotNull(placeCardStateProvider, 4);
    this.placeCardListener = checkNotNull(placeCardListener, 5);
    this.headerProvider = checkNotNull(headerProvider, 6);
    this.sharedState = checkNotNull(sharedState, 7);
    this.headerConfig = checkNotNull(headerConfig, 8);
    this.locationProvider = checkNotNull(locationProvider, 9);
    this.placeAnimator = checkNotNull(placeAnimator, 10);
    this.heroImageLoader = checkNotNull(heroImageLoader, 11);
    this.viewModel = checkNotNull(viewModel, 12);
    this.placeDataProvider = checkNotNull(placeDataProvider, 13);
    this.searchSessionProvider = checkNotNull(searchSessionProvider, 14);
    this.viewFactory = checkNotNull(viewFactory, 15);
  }

  /**
   * The fields are public and final, so they can be read from outside but never reassigned after
   * construction.
   */
  public final f.b.b_2<Activity> activity;
  public final f.b.b_2<ServerParameters> netConfig;
  public final f.b.b_2<ActionButtonsFactory> actionButtonsFactory;
  public final f.b.b_2<PlaceCardItemFactory> placeCardStateProvider;
  /**
   * placeCardListener holds an ActionButtonsHolder, which carries no state.
   */
  public final f.b.b_2<ActionButtonsHolder> placeCardListener;
  public final f.b.b_2<PlaceHeaderPresenterFactory> headerProvider;
  public final f.b.b_2<AdsPlaceCardItemFactory> sharedState;
  public final f.b.b_2<BikeHeaderModelFactory> headerConfig;
  public final f.b.b_2<LocationProvider> locationProvider;
  public final f.b.b_2<PlaceSheetEntryFactory> placeAnimator;
  public final f.b.b_2<HeroImageFactory> heroImageLoader;
  public final f.b.b_2<PlaceCardFactory2> viewModel;
  public final f.b.b_2<PlaceDataStore> placeDataProvider;
  public final f.b.b_2<Lazy<SearchService>> searchSessionProvider;
  public final f.b.b_2<az> viewFactory;

  /**
   * Returns the argument unchanged so the check fits inside an assignment, and throws
   * NullPointerException with the index when the argument is null.
   */
  public static <T> T checkNotNull(T instance, int index) {
    if (instance == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked "
          + "@Nullable. Argument index: " + index);
    }
    return instance;
  }
}
