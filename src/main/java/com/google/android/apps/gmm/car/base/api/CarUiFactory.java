package com.google.android.apps.gmm.car.base.api;

import com.google.android.apps.gmm.ai.logging.VisualElementRef;
import com.google.android.apps.gmm.car.alphajump.api.AlphaJumpListener;
import com.google.android.apps.gmm.car.destinations.impl.PersonalCategory;
import com.google.android.apps.gmm.car.directions.RouteRequestManager;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.car.routeselect.model.RouteSelectionModel;
import com.google.android.apps.gmm.car.uikit.stack.CarListItem;
import com.google.android.apps.gmm.directions.model2.OptionWeights;
import com.google.android.apps.gmm.map.features.EntityFeature;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.navigation.ui.common.api.NavigationViewController;
import com.google.common.a.ao;
import com.google.common.c.en;
import com.google.common.logging.proto.PathRequest;
import javax.annotation.Nullable;

/** Defines common interface for creating car list items by passing in their dependencies. */
public interface CarUiFactory {

  /** Creates an alpha jump view. */
  <T> CarListItem createAlphaJumpView(
      en<T> points, ao<T, String> labelExtractor, AlphaJumpListener<T> listener);

  /** Creates an empty view. */
  CarListItem createEmptyView();

  /** Creates an entity feature view. */
  CarListItem createEntityFeatureView(EntityFeature entityFeature);

  /** Creates a default view. */
  CarListItem createDefaultView();

  /** Creates a loading view. */
  CarListItem createLoadingView(boolean isFullScreen);

  /** Creates a path request view. */
  CarListItem createPathRequestView(PathRequest pathRequest, PlaceListItem placeListItem, @Nullable Trip activeTrip, @Nullable RouteRequestManager routeRequestManager);

  /** Creates a navigation view. */
  CarListItem createNavigationView(PlaceListItem placeListItem, NavigationViewController navigationController, en<PlaceListItem> suggestions);

  /** Creates a personal category view. */
  CarListItem createPersonalCategoryView(PersonalCategory category);

  /** Creates a place list view. */
  CarListItem createPlaceListView(PlaceListItem placeListItem, @Nullable RouteRequestManager routeRequestManager, boolean shouldShowRateReport, boolean shouldShowRouteToPlace, @Nullable OptionWeights directionsOptions, int titleModelResId, boolean showAlphaJump, boolean shouldShowRemoveDestination, boolean showSortByDistance, en<PlaceListItem> callbacks, @Nullable VisualElementRef callbacks2);

  /** Creates a route selection view. */
  CarListItem createRouteSelectionView(PlaceListItem placeListItem, RouteSelectionModel transitionToNavView, RouteRequestManager routeRequestManager);

  /** Creates a trip view. */
  CarListItem createTripView(en<PlaceListItem> callbacks, Trip trip, boolean showContinueToGmmDialog);
}
