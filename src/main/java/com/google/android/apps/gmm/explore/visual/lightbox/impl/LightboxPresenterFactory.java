/*
 * Gathers seventeen injected providers for the lightbox's collaborators and keeps each one, still
 * unresolved, in a public final field for other code to read. The constructor checks every
 * argument with checkNotNull and never calls get() on any of them, so none of the provided objects
 * is built when the factory is. A null argument stops construction with a NullPointerException
 * that names the argument's position in the constructor's parameter list.
 */
package com.google.android.apps.gmm.explore.visual.lightbox.impl;

import android.app.Activity;

import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.droppedpin.impl.DroppedPinPresenterFactory;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.personalplaces.planning.api.PlanningItemsViewController;
import com.google.android.apps.gmm.place.header.factory.PlacecardHeaderPresenterFactory;
import com.google.android.apps.gmm.place.header.factory.PlacecardHeaderViewModelFactory;
import com.google.android.apps.gmm.place.placecard.PlacePagePresenterFactoryProvider;
import com.google.android.apps.gmm.place.presenter.PlaceCardPresenterImpl;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.search.placecards.actionbutton.ActionButtonsHolder;
import com.google.android.apps.gmm.search.placecards.actionbutton.AdsPlaceCardItemFactory;
import com.google.android.apps.gmm.search.placecards.actionbutton.PlaceCardItemFactory;
import com.google.android.libraries.curvular.az;

import javax.inject.Provider;

public final class LightboxPresenterFactory {

  /**
   * The fields are declared in a different order from the constructor parameters. Error indexes
   * follow the parameter order, not this order.
   */
  public final Provider<BaseFragmentActivity> actionBarController;
  public final Provider<Activity> activity;
  public final Provider<AdsPlaceCardItemFactory> searchCardFactory;
  public final Provider<ActionButtonsHolder> searchCardProvider;
  public final Provider<LocationProvider> locationService;
  public final Provider<MapController> mapController;
  public final Provider<ClockProvider> clockProvider;
  public final Provider<LightboxController> lightboxController;
  public final Provider<PlacePresenter> placeSheetState;
  public final Provider<PlacecardHeaderViewModelFactory> placeHeaderProvider;
  public final Provider<PlacePagePresenterFactoryProvider> placeNavigationHelper;
  public final Provider<az> viewBinder;
  public final Provider<PlaceCardPresenterImpl> placeCardPresenter;

  public final Provider<PlacecardHeaderPresenterFactory> placeHeaderLayout;
  public final Provider<PlaceCardItemFactory> searchCardModel;
  public final Provider<PlanningItemsViewController> planningController;
  public final Provider<DroppedPinPresenterFactory> droppedPinController;

  /**
   * Each checkNotNull index is the parameter's 1-based position here. For example, viewBinder is
   * third, so a null viewBinder fails with "Argument index: 3". If parameters are reordered, the
   * indexes passed below must be renumbered to match.
   */
  @javax.inject.Inject
  public LightboxPresenterFactory(
      Provider<Activity> activity,
      Provider<PlacecardHeaderViewModelFactory> placeHeaderProvider,
      Provider<az> viewBinder,
      Provider<BaseFragmentActivity> actionBarController,
      Provider<LocationProvider> locationService,
      Provider<ClockProvider> clockProvider,
      Provider<ActionButtonsHolder> searchCardProvider,
      Provider<PlaceCardItemFactory> searchCardModel,
      Provider<LightboxController> lightboxController,
      Provider<MapController> mapController,
      Provider<PlaceCardPresenterImpl> placeCardPresenter,
      Provider<PlacecardHeaderPresenterFactory> placeHeaderLayout,
      Provider<PlacePagePresenterFactoryProvider> placeNavigationHelper,
      Provider<PlacePresenter> placeSheetState,
      Provider<AdsPlaceCardItemFactory> searchCardFactory,
      Provider<PlanningItemsViewController> planningController,
      Provider<DroppedPinPresenterFactory> droppedPinController) {
    // The checks run in ascending index order, 1 to 17. If several arguments are null, only the
    // lowest index is reported, because the first failure throws before the rest are checked.
    this.activity = checkNotNull(activity, 1);
    this.placeHeaderProvider = checkNotNull(placeHeaderProvider, 2);
    this.viewBinder = checkNotNull(viewBinder, 3);
    this.actionBarController = checkNotNull(actionBarController, 4);
    this.locationService = checkNotNull(locationService, 5);
    this.clockProvider = checkNotNull(clockProvider, 6);
    this.searchCardProvider = checkNotNull(searchCardProvider, 7);
    this.searchCardModel = checkNotNull(searchCardModel, 8);
    this.lightboxController = checkNotNull(lightboxController, 9);
    this.mapController = checkNotNull(mapController, 10);
    this.placeCardPresenter = checkNotNull(placeCardPresenter, 11);
    this.placeHeaderLayout = checkNotNull(placeHeaderLayout, 12);
    this.placeNavigationHelper = checkNotNull(placeNavigationHelper, 13);
    this.placeSheetState = checkNotNull(placeSheetState, 14);
    this.searchCardFactory = checkNotNull(searchCardFactory, 15);
    this.planningController = checkNotNull(planningController, 16);
    this.droppedPinController = checkNotNull(droppedPinController, 17);
  }

  /**
   * Returns its argument unchanged, so a check and an assignment fit in one expression. The
   * generic T keeps the caller's type without a cast.
   */
  public static <T> T checkNotNull(T arg, int index) {
    if (arg == null) {
      // The message is the fixed text followed by the decimal index, so for index 17 it ends in
      // "Argument index: 17".
      StringBuilder sb = new StringBuilder(93);
      sb.append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ");
      sb.append(index);
      throw new NullPointerException(sb.toString());
    }
    return arg;
  }
}
