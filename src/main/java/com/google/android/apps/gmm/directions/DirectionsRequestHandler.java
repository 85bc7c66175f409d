/*
 * Implements the DirectionsControls operations on the shared DirectionsState and reports an action
 * code to the DirectionsResultListener. The operations edit waypoints, the waypoint and directions
 * modes, and the stored route request. Most state changes happen inside blocks synchronized on the
 * state object, and every listener call is made outside those blocks. Several operations assert
 * the UI thread and call ensureMyLocationWaypoint, which refreshes the request factory's page
 * state when no waypoint is empty. prepareSuggestion instead fills a suggestion editor and start
 * page model for one waypoint and hands them to the suggestion host.
 */
package com.google.android.apps.gmm.directions;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.directions.api.DirectionsActions;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.DirectionsControls;
import com.google.android.apps.gmm.directions.api.DirectionsMode;
import com.google.android.apps.gmm.directions.api.DirectionsRequestFactory;
import com.google.android.apps.gmm.directions.api.DirectionsResultListener;
import com.google.android.apps.gmm.directions.departure.DirectionsRequestBuilder;
import com.google.android.apps.gmm.directions.routing.DirectionsState;
import com.google.android.apps.gmm.directions.routing.TravelModePredicate;
import com.google.android.apps.gmm.directions.routing.WaypointMode;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.shared.config.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.startpage.cards.StartPageView;
import com.google.android.apps.gmm.startpage.cards2.StartPageCardUtil;
import com.google.android.apps.gmm.startpage.cache.PageToken;
import com.google.android.apps.gmm.startpage.cache.StartPageModel;
import com.google.android.apps.gmm.suggest.request.SuggestionEditor;
import com.google.android.apps.gmm.suggest.types.SuggestType;
import com.google.android.apps.maps.R;
import com.google.android.libraries.view.toast.ToastManager;
import com.google.common.base.Strings;
import com.google.common.collect.Iterators;
import com.google.common.logging.UiElementType;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.routing2.EntityType;
import com.google.maps.routing2.PlaceDetails;
import com.google.maps.proto.routing.RouteOptionKind;
import com.google.maps.proto.routing.RouteOptions;
import com.google.maps.proto.routing.RouteOptionsBuilder;
import com.google.maps.proto.routing.WaypointList;
import com.google.maps.proto.routing.WaypointListBuilder;
import com.google.maps.proto.travel.mode.TravelMode;
import com.google.au.proto.RouteRequest4;
import com.google.au.proto.RouteRequestBuilder4;
import com.google.suggest.proto.messages.ItemFactory;
import com.google.ah.messages.RouteSegmentList;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Provider;

/**
 * Serves requests from {@link DirectionsFragment} to change the object state or to start a direction
 * computation request
 */
final class DirectionsRequestHandler implements DirectionsControls {
  /**
   * Supplies string resources, and is stored into the state as its context by startNavigation and
   * requestDirections.
   */
  private final BaseFragmentActivity context;
  private final Provider<DirectionsApi> apiProvider;
  private final Provider<StartPageView> startpageProvider;
  private final DirectionsState waypointStore;
  private final DirectionsResultListener resultListener;
  private final DirectionsSuggestionHost suggestionHost;
  private final DirectionsRequestBuilder pageParameters;
  /**
   * Used only as an input to createCard. prepareSuggestion configures the host's start page model,
   * which shadows this field there.
   */
  private final StartPageModel startpageState;

  /**
   * Stores its collaborators without null checks.
   */
  DirectionsRequestHandler(
      BaseFragmentActivity context,
      Provider<DirectionsApi> apiProvider,
      Provider<StartPageView> startpageProvider,
      DirectionsRequestBuilder pageParameters,
      ClockProvider clock,
      PreferenceStore preferences,
      ToastManager toastManager,
      AccountManager2 accountManager,
      DirectionsState waypointStore,
      StartPageModel startpageState,
      DirectionsResultListener resultListener,
      DirectionsSuggestionHost suggestionHost) {
    this.context = context;
    this.apiProvider = apiProvider;
    this.startpageProvider = startpageProvider;
    this.pageParameters = pageParameters;
    this.waypointStore = waypointStore;
    this.resultListener = resultListener;
    this.suggestionHost = suggestionHost;
    this.startpageState = startpageState;
  }

  @Override
  public void prepareSuggestion(int i) {
    // The page state is reset before the UI-thread assertion runs.
    final DirectionsRequestFactory request = getDirectionsPage();
    request.getPageState().reset();
    ThreadType.UI_THREAD.assertOn(true);
    SuggestionEditor suggestionEditor = suggestionHost.getSuggestionEditor();
    StartPageModel startpageState = suggestionHost.getStartpageState();
    // Read before the lock is taken. An index outside the list makes List.get throw
    // IndexOutOfBoundsException.
    Waypoint waypoint = waypointStore.getWaypoints().get(i);
    synchronized (waypointStore) {
      SuggestType suggestType = waypointStore.getSuggestType(i);
      int waypointKind = waypointStore.getWaypointKind(i);
      String waypointKind2 = null;
      int ordinal = waypointKind - 1;
      // Kind 0 is rejected; throwing null raises a NullPointerException.
      if (waypointKind == 0) {
        throw null;
      }
      // Kinds are 1-based. Kind 1 (ordinal 0) picks the start-point hint, kind 3 (ordinal 2) the
      // end-point hint, and any other non-zero kind the via-point hint.
      waypointKind2 = context.getResources().getString(
          ordinal != 0
              ? ordinal != 2 ? R.string.DIRECTIONS_CHOOSE_VIA_POINT : R.string.DIRECTIONS_CHOOSE_END_POINT
              : R.string.DIRECTIONS_CHOOSE_START_POINT);

      RouteOptions currentOptions = waypointStore.getRouteRequest().avoidOptions;
      // Takes the travel mode number from the stored avoidOptions, or from the default options
      // when none are set. A number with no matching TravelMode falls back to MIXED.
      TravelMode travelMode = TravelMode.forNumber(
          (currentOptions == null ? RouteOptions.DEFAULT_INSTANCE : currentOptions).mTravelModeValue);
      if (travelMode == null) {
        travelMode = TravelMode.MIXED;
      }
      ItemFactory mode = StartPageCardUtil.forTravelMode(travelMode);
      RouteSegmentList segmentList = waypointStore.getRouteSegmentList(i);
      // The query is empty for the user's location. Otherwise it is the label when present and
      // non-empty, else the address, else empty. A waypoint with hasLabel false and an address
      // set, for example, uses the address.
      String segmentList2 = waypoint.entityType != EntityType.ENTITY_TYPE_MY_LOCATION
          ? (!waypoint.hasLabel || Strings.isNullOrEmpty(waypoint.label))
          ? Strings.isNullOrEmpty(waypoint.address) ? "" : waypoint.address : waypoint.label : "";

      suggestionEditor.setSuggestType(suggestType);
      suggestionEditor.setHintText(waypointKind2);
      suggestionEditor.setQuery(segmentList2);
      // Construct WaypointList
      WaypointListBuilder listBuilder = (WaypointListBuilder) WaypointList.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
      List<Waypoint> waypoints = waypointStore.getWaypoints();
      for (int j = 0; j < waypoints.size(); j++) {
        // The waypoint being edited becomes Waypoint.EMPTY in the copy. List positions still match
        // the stored waypoints, and position i holds the empty waypoint.
        PlaceDetails placeDetails = (j == i ? Waypoint.EMPTY : waypoints.get(j)).toPlaceDetails();
        listBuilder.G();
        WaypointList list = (WaypointList) listBuilder.b_3;
        // A waypoint without place details stops the build before anything is added.
        if (placeDetails == null) {
          throw new NullPointerException();
        }
        if (!list.places.a()) {
          list.places = com.google.ag.bk.a(list.places);
        }
        list.places.add(placeDetails);
      }
      listBuilder.G();
      WaypointList instance = (WaypointList) listBuilder.b_3;
      // Records i as the list's index and sets bit 1 of its bit field with it.
      instance.bitField0 |= 1;
      instance.index = i;
      suggestionEditor.setWaypoints((WaypointList) listBuilder.L());
      // The query is not submitted automatically, and the start page is shown.
      suggestionEditor.setAutoSubmit(false);
      suggestionEditor.setShowStartPage(true);
      suggestionEditor.setImeOptions(301989891);
      suggestionEditor.eventCode = UiElementType.DIRECTIONS_SUGGEST;
      // if the cards cannot be visible
      suggestionEditor.setMode(!startpageProvider.get().canShow(mode) ? 2 : 1);
      // The host's model starts from an empty page token, then receives this waypoint's category,
      // kind and segments.
      startpageState.setPageToken(PageToken.EMPTY);
      startpageState.setCategory(mode);
      startpageState.setWaypointKind(waypointKind);
      startpageState.setSegmentList(segmentList);
      startpageState.setEditing(false);
      startpageState.setShowHistory(true);
      startpageState.setShowShortcuts(false);
      // Single-route only when the waypoint mode is OFF.
      startpageState.setSingleRoute(waypointStore.getWaypointMode() == WaypointMode.OFF);
      startpageState.addCard(StartPageCardUtil.createCard(
          context.getResources(), segmentList, this.startpageState), null);
    }
    // Committed after the lock is released, with the same index i.
    suggestionHost.commitSuggestion(suggestionEditor, startpageState, i);
  }

  @Override
  public void onSegmentSelected(int selected, int adjusted, UserActionEvent eventRef) {
    // Segment indices are written without the state lock, unlike the other writes here.
    waypointStore.setSegment(selected, adjusted);
    resultListener.onResult(DirectionsActions.SEGMENT_SELECTED, eventRef);
  }

  @Override
  public void removeWaypoint(int i, UserActionEvent eventRef) {
    ThreadType.UI_THREAD.assertOn(true);
    ensureMyLocationWaypoint();
    boolean shouldRevertToNormalMode = false;
    synchronized (waypointStore) {
      // At least three waypoints are required. Removing from a two-point list such as [A, B]
      // throws IllegalArgumentException before anything changes.
      if (waypointStore.getWaypoints().size() <= 2) {
        throw new IllegalArgumentException(String.valueOf("Shouldn't be able to remove second waypoint"));
      }
      // Edits a copy and stores it whole, so the list returned by getWaypoints is not changed in
      // place here.
      List<Waypoint> points = new ArrayList<>(waypointStore.getWaypoints());
      points.remove(i);
      waypointStore.setWaypoints(points);
      // Reaching exactly two points while a waypoint mode is on switches the mode off. For
      // example, three points in MULTI_WAYPOINT minus one gives two, so CLEARED is reported
      // instead of WAYPOINT_REMOVED.
      shouldRevertToNormalMode = waypointStore.getWaypointMode() != WaypointMode.OFF && points.size() == 2;
    }
    // Leaves navigation mode before the listener is told of the change.
    exitNavigationMode();
    if (!shouldRevertToNormalMode) {
      resultListener.onResult(DirectionsActions.WAYPOINT_REMOVED, eventRef);
    } else {
      exitWaypointMode();
      resultListener.onResult(DirectionsActions.CLEARED, eventRef);
    }
  }

  @Override
  public void exitWaypointMode() {
    synchronized (waypointStore) {
      // Both values change under one lock, so readers that take the lock never see only one of
      // them updated.
      waypointStore.setWaypointsEnabled(false);
      waypointStore.setWaypointMode(WaypointMode.OFF);
    }
  }

  @Override
  public void enterMultiWaypointMode() {
    synchronized (waypointStore) {
      waypointStore.setWaypointMode(WaypointMode.MULTI_WAYPOINT);
      // The stored route is cleared together with the mode change, and CLEARED is reported with no
      // event.
      waypointStore.clearRoute();
    }
    resultListener.onResult(DirectionsActions.CLEARED, null);
  }

  @Override
  public void deleteWaypoint(int i, UserActionEvent eventRef) {
    ThreadType.UI_THREAD.assertOn(true);
    ensureMyLocationWaypoint();
    synchronized (waypointStore) {
      // Unlike removeWaypoint, this makes no count check here and leaves the waypoint mode
      // unchanged.
      waypointStore.removeWaypoint(i);
    }
    resultListener.onResult(DirectionsActions.WAYPOINT_REMOVED, eventRef);
  }

  @Override
  public void enterParkingMode() {
    synchronized (waypointStore) {
      // Only the mode changes here, yet CLEARED is still reported with no event.
      waypointStore.setWaypointMode(WaypointMode.PARKING);
    }
    resultListener.onResult(DirectionsActions.CLEARED, null);
  }

  @Override
  public void startNavigation(UserActionEvent eventRef) {
    ThreadType.UI_THREAD.assertOn(true);
    ensureMyLocationWaypoint();
    boolean hasRoute = false;
    synchronized (waypointStore) {
      // Resets the waypoints and stores the context before hasRoute is read, all under one lock,
      // so the decision sees the state just written.
      waypointStore.resetWaypoints();
      waypointStore.setContext(context);
      hasRoute = waypointStore.hasRoute();
    }
    exitNavigationMode();
    // ACCEPTED when the state reports a route, REJECTED otherwise.
    resultListener.onResult(
        hasRoute ? DirectionsActions.ACCEPTED : DirectionsActions.REJECTED, eventRef);
  }

  @Override
  public void clearDirections() {
    // Only notifies the listener; the stored state is not touched.
    resultListener.onResult(DirectionsActions.ROUTE_CLEARED, null);
  }

  @Override
  public void setTravelMode(TravelMode travelMode, @Nullable UserActionEvent eventRef) {
    // MODE_REPLACE_FIRST is the only mode that can produce REPLACED_FIRST in requestDirections.
    requestDirections(travelMode, eventRef, DirectionsRequestModes.MODE_REPLACE_FIRST);
  }

  @Override
  public void replaceLastWaypointMode(TravelMode travelMode, UserActionEvent eventRef) {
    requestDirections(travelMode, eventRef, DirectionsRequestModes.MODE_REPLACE_LAST);
  }

  @Override
  public void updateRoute(RouteRequest4 routeRequest, UserActionEvent eventRef) {
    // The my-location check runs before the request is compared and stored.
    ensureMyLocationWaypoint();
    int result = resolveRouteResult(routeRequest);
    resultListener.onResult(result, eventRef);
  }

  private void exitNavigationMode() {
    synchronized (waypointStore) {
      // Only NAVIGATION is changed; any other mode stays as it is.
      if (waypointStore.getMode() == DirectionsMode.NAVIGATION) {
        waypointStore.setMode(DirectionsMode.DEFAULT);
      }
    }
  }

  private void ensureMyLocationWaypoint() {
    synchronized (waypointStore) {
      // Returns at the first empty waypoint. The page state is refreshed only when no waypoint is
      // empty, which includes an empty list.
      for (Waypoint waypoint : waypointStore.getWaypoints()) {
        if (waypoint.equals(Waypoint.EMPTY)) {
          return;
        }
      }
      getDirectionsPage().getPageState().refresh();
    }
  }

  private DirectionsRequestFactory getDirectionsPage() {
    DirectionsRequestFactory factory = apiProvider.get().getRequestFactory();
    // Fails at once if the API returns no factory.
    if (factory == null) {
      throw new NullPointerException();
    }
    return factory;
  }

  /**
   * Update the route, and request new directions.
   * @param travelMode The new travel mode to use.
   * @param eventRef The event that triggered the request.
   * @param mode One of the {@link DirectionsRequestModes} values.
   */
  private void requestDirections(TravelMode travelMode, @Nullable UserActionEvent eventRef, int mode) {
    // Leaves navigation mode in its own locked block, the same way exitNavigationMode does, before
    // the request is read in a second block.
    ThreadType.UI_THREAD.assertOn(true);
    ensureMyLocationWaypoint();
    synchronized (waypointStore) {
      if (waypointStore.getMode() == DirectionsMode.NAVIGATION) {
        waypointStore.setMode(DirectionsMode.DEFAULT);
      }
    }
    // MIXED is the fallback whenever the stored options hold no known travel mode.
    TravelMode oldTravelMode = TravelMode.MIXED;
    int modeIndex = 0;
    synchronized (waypointStore) {
      RouteOptions currentOptions = waypointStore.getRouteRequest().avoidOptions;
      oldTravelMode = TravelMode.forNumber(
          (currentOptions == null ? RouteOptions.DEFAULT_INSTANCE : currentOptions).mTravelModeValue);
      if (oldTravelMode == null) {
        oldTravelMode = TravelMode.MIXED;
      }
      // modeIndex is the position of the first waypoint matching the predicate for the new mode,
      // or -1 when none matches. At -1 the request is left alone and only the page state is reset.
      modeIndex = Iterators.indexOf(
          waypointStore.getWaypoints().iterator(), new TravelModePredicate(travelMode));
      if (modeIndex != -1) {
        RouteRequest4 route = waypointStore.getRouteRequest();
        RouteOptions routeOptions = route.avoidOptions;
        int avoidOptions = RouteOptionKind.forNumber(
            (routeOptions == null ? RouteOptions.DEFAULT_INSTANCE : routeOptions).kindValue);
        // A kind number of 0 counts as UNKNOWN. Any kind other than PREFERRED makes the request
        // get new options whose kind is PREFERRED.
        if ((avoidOptions == 0 ? RouteOptionKind.UNKNOWN : avoidOptions) != RouteOptionKind.PREFERRED) {
          // Copy the request into a new builder.
          com.google.ag.bl copyBuilder = (com.google.ag.bl) route.a(com.google.ag.br.e, null);
          copyBuilder.G();
          com.google.ag.bk copy = copyBuilder.b_3;
          com.google.ag.ds.a.a(copy.getClass()).b(copy, route);
          RouteRequestBuilder4 builder = (RouteRequestBuilder4) copyBuilder;
          RouteOptionsBuilder preferred = (RouteOptionsBuilder) RouteOptions.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
          int preferredKind = RouteOptionKind.PREFERRED;
          preferred.G();
          RouteOptions options = (RouteOptions) preferred.b_3;
          if (preferredKind == 0) {
            throw new NullPointerException();
          }
          // Bit 2 of the options' bit field is set together with the kind value.
          options.bitField0 |= 2;
          if (preferredKind == 0) {
            throw null;
          }
          options.kindValue = preferredKind;
          builder.G();
          RouteRequest4 routeRequest = (RouteRequest4) builder.b_3;
          routeRequest.avoidOptions = (RouteOptions) preferred.L();
          routeRequest.maxResults |= 4096;
          route = (RouteRequest4) builder.L();
        }
        // Whether or not the options were replaced, the travel mode is applied with the preserve
        // and reset flags. The result becomes the stored request, with the context stored beside
        // it.
        route = pageParameters.applyTravelMode(route, travelMode,
            DirectionsRequestBuilder.FLAG_PRESERVE,
            DirectionsRequestBuilder.FLAG_RESET);
        waypointStore.setRouteRequest(route);
        waypointStore.setContext(context);
      }
    }
    if (modeIndex != -1) {
      getDirectionsPage().setTravelMode(travelMode);
      // REPLACED_FIRST only when called with MODE_REPLACE_FIRST and the mode did not change, for
      // example MIXED to MIXED. A different mode, or MODE_REPLACE_LAST, gives REPLACED_LAST.
      int result = mode == DirectionsRequestModes.MODE_REPLACE_FIRST && oldTravelMode.equals(travelMode)
          ? DirectionsActions.REPLACED_FIRST : DirectionsActions.REPLACED_LAST;
      resultListener.onResult(result, eventRef);
    } else {
      // No waypoint matched, so no result is reported and only the page state is reset.
      getDirectionsPage().getPageState().reset();
    }
  }

  /**
   * Update the internal route request, and return the action to take.
   * @param routeRequest The new route request.
   * @return DirectionsActions.SAME_ROUTE if the stored request matches the new one in this
   * respect, DirectionsActions.NEW_ROUTE otherwise.
   */
  private int resolveRouteResult(RouteRequest4 routeRequest) {
    // Same compare-then-store as the page listener: only avoidTolls is compared with ==, giving
    // SAME_ROUTE when equal and NEW_ROUTE otherwise. The new request is stored in both cases.
    synchronized (waypointStore) {
      DirectionsRequestBuilder builder = pageParameters;
      int result;
      if (waypointStore.getRouteRequest().avoidTolls == routeRequest.avoidTolls) {
        builder.parameterProvider.getDirectionsPageParameters();
        result = DirectionsActions.SAME_ROUTE;
      } else {
        result = DirectionsActions.NEW_ROUTE;
      }
      waypointStore.setRouteRequest(routeRequest);
      return result;
    }
  }
}
