/*
 * Builds one expandable search-result card around a place item and any extra places. The
 * constructor builds a route selector and a directions state machine, then starts a route request.
 * It also builds a collapsed model (SearchPlaceCardImpl) and an expanded model
 * (SearchResultCardModel). The helper listeners and tasks each receive this card. They reach back
 * through the public fields placeCard, detailsModel and viewBinder to change state, refresh the
 * title or scroll the list. The state machine is the shared state that both models, the listeners
 * and the tasks read or move forward.
 */
package com.google.android.apps.gmm.car.navigation.search.result;

import android.content.Context;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.car.api.CarApi;
import com.google.android.apps.gmm.car.base.api.CarLayoutConstants;
import com.google.android.apps.gmm.car.binding.CarIcons;
import com.google.android.apps.gmm.car.directions.CarRouteRequest;
import com.google.android.apps.gmm.car.directions.RouteCallback;
import com.google.android.apps.gmm.car.directions.RouteRequestManager;
import com.google.android.apps.gmm.car.entity.ListItemState;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.car.navigation.guidance.callbacks.DismissListener;
import com.google.android.apps.gmm.car.navigation.guidance.callbacks.GuidanceListener;
import com.google.android.apps.gmm.car.navigation.search.viewmodel.SearchCardModel;
import com.google.android.apps.gmm.car.placedetails.state.DirectionsStateMachine;
import com.google.android.apps.gmm.car.placedetails.state.RouteTextFormatter;
import com.google.android.apps.gmm.car.placedetails.viewmodel.PlaceDetailsTitleViewModel;
import com.google.android.apps.gmm.car.routeselect.model.RouteSelectionModel;
import com.google.android.apps.gmm.car.views.expandable.BaseExpandableItem;
import com.google.android.apps.gmm.car.views.expandable.ItemGroup;
import com.google.android.apps.gmm.car.views.expandable.ScrollCallback;
import com.google.android.apps.gmm.directions.api.DirectionsListener;
import com.google.android.apps.gmm.directions.api.DirectionsResponse;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteDetails;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.navigation.session.NavigationSession;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.time.Clock;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/** Default implementation for {@link SearchCardModel} interface. */
public final class SearchCardImpl extends BaseExpandableItem implements SearchCardModel {

  /** Scrolls the list to a card. */
  public final ScrollCallback viewBinder;

  /** Car optimized place item. */
  private final PlaceListItem carPlace;

  /** Navigation state of this card. */
  private final NavigationSession navState;

  /** State machine of the place details. */
  public final DirectionsStateMachine placeCard;

  /** Model shown when the card is collapsed. */
  private final SearchPlaceCardImpl placeCardModel;

  /** Model shown when the card is expanded. */
  public final SearchResultCardModel detailsModel;

  /** Holds the routes of the place. */
  private final RouteSelectionModel routeSelector;

  /** Whether there are extra places besides the item. */
  private final boolean hasPlaces;

  /**
   * Throws NullPointerException when item, navState or scrollCallback is null; extras must also be
   * non-null because isEmpty is called on it. index is the card's absolute list position, which
   * the listeners and tasks scroll back to.
   */
  public SearchCardImpl(Context context, CarApi carApi, Clock resourceProvider,
      DirectionsListener directionsListener, GuidanceListener guidanceListener, RouteRequestManager
      routeRequestManager, RouteTextFormatter routeStrings, ItemGroup view, String resourceData,
      PlaceListItem item, ImmutableList<PlaceListItem> extras, NavigationSession navState,
      int index, int count, CarRouteRequest listener, DistanceFormatter formatter,
      ScrollCallback scrollCallback, ServerParameters serverParameters, EventLogger eventLogger) {
    super(view, index, count);
    if (item == null) {
      throw new NullPointerException();
    }
    carPlace = item;
    if (navState == null) {
      throw new NullPointerException();
    }
    this.navState = navState;
    if (scrollCallback == null) {
      throw new NullPointerException();
    }
    viewBinder = scrollCallback;
    // The selector is built from the same item; getRouteLine later reads its place, context and
    // options.
    routeSelector = new RouteSelectionModel(context, item);
    // Both listeners keep this card and its index, so their callbacks can move the shared state
    // machine and scroll to this card.
    DismissListener navListener = new SearchCardNavListener(this, index);
    RouteCallback locationListener = new SearchCardLocationListener(this, view, index);
    // This flag picks the icon, decides whether the state machine gets one place or several, and
    // is passed as the last argument of the route request.
    hasPlaces = !extras.isEmpty();
    // Uses the add-place icon when there are extra places.
    DayNightDrawable icon = hasPlaces ? CarIcons.focusableDayNightIcon(R.drawable.car_only_ic_addplace,
        0xFF3367D6, 0xFF4285F4, 0xFF2A56C6, 0xFFEEEEEE) : CarIcons.focusableDayNightIcon(
        R.drawable.car_only_ic_navigate, 0xFF3367D6, 0xFF4285F4, 0xFF2A56C6, 0xFFEEEEEE);
    // One slot for the item plus one per extra; for example, two extras give a capacity of 3.
    int numResults = extras.size() + 1;
    // The item is always first; with no extras the list holds only the item.
    ImmutableList<PlaceListItem> places = hasPlaces
        ? ImmutableList.<PlaceListItem>builderWithExpectedSize(numResults).add(item)
            .addAll(extras).build()
        : ImmutableList.of(item);
    // The machine is stored in a public field so the collapsed and expanded models, the listeners
    // and the tasks all act on one shared state.
    placeCard = new DirectionsStateMachine(directionsListener, guidanceListener, routeRequestManager,
        places, routeSelector, navListener, locationListener, null,
        routeStrings, CarLayoutConstants.ALPHA, false,
        icon, null, false, serverParameters, eventLogger);
    // When the route is ready, the location listener tells the machine that directions were
    // fetched, sets the place on the title model and scrolls to this card.
    routeRequestManager.requestRoute(item, locationListener, hasPlaces);
    // The collapsed model gets the extras count, where any value above zero switches its price
    // text to a place-count text. Its navigate action is the refresh task, which expands this
    // card.
    placeCardModel = new SearchPlaceCardImpl(context, resourceProvider,
        resourceData, item, index, extras.size(), carApi, placeCard,
        new SearchCardRefreshTask(this));
    SearchCardUpdateTask updateTask = new SearchCardUpdateTask(this);
    SearchCardSelectTask selectTask = new SearchCardSelectTask(this, index);
    // count == 1 tells the expanded model whether this is the only result. The update task
    // collapses the card, and the select task scrolls back to it.
    detailsModel = new SearchResultCardModel(context, resourceProvider,
        item, index, listener, formatter, placeCard, count == 1, updateTask,
        selectTask, extras.size());
  }

  /**
   * Reflects the data, not the UI: true only when the placemark exists and has full details,
   * whatever the card's expand state.
   */
  @Override
  public Boolean isExpanded() {
    Place place = carPlace.placemark;
    return place != null && place.hasFullDetails();
  }

  /**
   * Returns null while the state machine is pending, when the place has no directions or no trip,
   * or when the item is not RESOLVED. Otherwise it rebuilds the route details from the trip and
   * returns the route at the selected index.
   */
  @Override
  @Nullable
  public Route getRouteLine() {
    RouteDetails routeDetails = null;
    Route selectedRoute = null;
    if (!placeCard.state.isPending()) {
      RouteSelectionModel selector = routeSelector;
      PlaceListItem place = selector.place;
      DirectionsResponse directions = place.directions;
      Trip trip;
      // A trip counts only when a directions response exists and reports that it has one.
      if (directions != null) {
        if (directions.hasTrip()) {
          trip = place.directions.getTrip();
        } else {
          trip = null;
        }
      } else {
        trip = null;
      }
      // A route line is only returned for a resolved place that has route details.
      if ((trip != null ? RouteDetails.fromTrip(trip, selector.context, selector.options) : null)
          != null && carPlace.getState() == ListItemState.RESOLVED) {
        RouteSelectionModel currentSelector = routeSelector;
        PlaceListItem currentPlace = currentSelector.place;
        DirectionsResponse currentDirections = currentPlace.directions;
        Trip currentTrip;
        if (currentDirections != null) {
          if (currentDirections.hasTrip()) {
            currentTrip = currentPlace.directions.getTrip();
          } else {
            currentTrip = null;
          }
        } else {
          currentTrip = null;
        }
        // The trip is read again from the selector's place before the route details are built for
        // the return value.
        if (currentTrip != null) {
          routeDetails = RouteDetails.fromTrip(currentTrip, currentSelector.context,
              currentSelector.options);
        }
        // The selected index is used as a position in the route details' own list of routes.
        int selectedIndex = routeDetails.getSelectedIndex();
        selectedRoute = (Route) routeDetails.getRoutes().get(selectedIndex);
      }
    }
    return selectedRoute;
  }

  @Override
  public NavigationSession getNavState() {
    return navState;
  }

  @Override
  public PlaceDetailsTitleViewModel getPlaceDetails() {
    // This is the same title model that SearchCardLocationListener updates with setPlace when the
    // route is ready.
    return detailsModel.titleViewModel;
  }

  @Override
  public PlaceListItem getCarPlace() {
    return carPlace;
  }

  /** Gets the content to show for the expanded item. */
  @Override
  public ViewModel getExpandedContent() {
    // The expanded content is the details model built in the constructor; it does not change for
    // the card's lifetime.
    return detailsModel;
  }

  @Override
  public ViewModel getCollapsedContent() {
    // The collapsed content is the place card model built in the constructor.
    return placeCardModel;
  }
}
