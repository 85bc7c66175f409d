package com.google.android.apps.gmm.directions;
import android.view.View;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.ExpandingStateHolder;
import com.google.android.apps.gmm.directions.api.DirectionsPlaceListener;
import com.google.android.apps.gmm.directions.api.DirectionsStateListener;
import com.google.android.apps.gmm.directions.model.DirectionsModel;
import com.google.android.apps.gmm.directions.model.DirectionsTabsPageModel;
import com.google.android.apps.gmm.directions.model.DirectionsViewModel;
import com.google.android.apps.gmm.directions.model.RouteOverviewModel;
import com.google.android.apps.gmm.directions.config.search.AlongRouteSearchSettings;
import com.google.android.apps.gmm.directions.loader.DirectionsUe3Logger;
import com.google.android.apps.gmm.directions.prefetch.SlotPrefetchCallback;
import com.google.android.apps.gmm.directions.prefetch.SlotPrefetcher;
import com.google.android.apps.gmm.directions.state.CardsPresenter;
import com.google.android.apps.gmm.directions.routing.DirectionsState;
import com.google.android.apps.gmm.directions.state.RouteResultType;
import com.google.android.apps.gmm.directions.routing.SearchState;
import com.google.android.apps.gmm.directions.routing.TransitStateCache;
import com.google.android.apps.gmm.directions.routing.WaypointMode;
import com.google.android.apps.gmm.directions.storage.TransitDirectionsController;
import com.google.android.apps.gmm.directions.menu.DirectionsFooterModel;
import com.google.android.apps.gmm.directions.menu.DirectionsNudgePresenter;
import com.google.android.apps.gmm.directions.menu.DirectionsOptionsController;
import com.google.android.apps.gmm.directions.viewmodel.DirectionsPageModel;
import com.google.android.apps.gmm.directions.menu.DirectionsSheetPresenter;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.routing.trip.RouteData;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.nfc.provider.ShareUriProvider;
import com.google.android.apps.gmm.shared.flags.AppFlags;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.entity.travel.TravelMode;
import com.google.maps.routing2.EntityType;
import com.google.maps.proto.routing.RouteInfo;
import com.google.maps.proto.routing.RouteRequest;
import com.google.maps.proto.routing.RouteStatus;
import com.google.maps.proto.routing.WaypointRequestType;
import com.google.au.proto.ViewMode2;
import java.util.concurrent.Executor;

/**
 * Fragment that owns the directions state and reacts to route results through onProgress, which
 * updates presenters, map, along-route search and stop-list loading.
 */
public class DirectionsFragment extends com.google.android.apps.gmm.base.fragments.GmmFragment implements StatusListener, DirectionsView, DirectionsStateListener, DirectionsPlaceListener, ShareUriProvider {

  @f.a.a_2
  public DirectionsManager pendingRequest;

  /**
   * Controller for searching along the current route.
   */
  private AlongRouteSearchController pendingCancel;

  private DirectionsFooterModel contentViewModel;

  private DirectionsNudgePresenter fragmentViewModel;

  @f.a.a_2
  private UserActionEvent cachedRoute;

  public ExpandingStateHolder fragmentHost;

  private DirectionsPageModel optionsViewModel;

  /**
   * The current state of the directions tool.
   */
  public final DirectionsState directionsState = new DirectionsState(com.google.common.c.en.c());

  @f.b.a_2
  public TransitRefinementHelper directionsController;

  /** Last multi-waypoint state, recorded while in multi-waypoint mode. */
  public boolean isMultiWaypoint;

  private TransitDirectionsController cardController;

  @f.b.a_2
  public PreferenceStore sharedPreferences;

  @f.b.a_2
  public TransitStationDependencies directionsLoader;

  public boolean isSearchInProgress = false;

  @f.b.a_2
  public TransitStateCache directionsConfig;

  @f.b.a_2
  public EventLogger analyticsLogger;
  /** Position of the my-location waypoint, if there is one. */
  @f.a.a_2
  private LatLng2 locationOverlay;
  @f.a.a_2
  public DirectionsController directionsController2;
  @f.b.a_2
  public AlongRouteSearchSettings alongRouteSearchSettings;
  @f.a.a_2
  public DirectionsState currentSearchState;
  @f.b.a_2
  public com.google.android.libraries.d.a_2 clock2;
  private long lastSearchTime = -1L;
  private long lastRouteUpdateTime = -1L;
  /**
   * Records both timestamps and the my-location position first. It then leaves everything else
   * untouched when showDirectionsForCurrentMode() returns true; otherwise it branches on the
   * passed result value.
   */
  @Override
  public final void onProgress(int remainingConcurrentRouteRequests) {
    this.lastSearchTime = this.clock2.b();

    // When several waypoints are my-location, the last one wins. When none is, locationOverlay
    // keeps its earlier value.
    for (Waypoint waypoint : this.directionsState.getWaypoints()) {
      if (waypoint.entityType == EntityType.ENTITY_TYPE_MY_LOCATION) {
        this.locationOverlay = waypoint.latLng;
      }
    }
    this.isNavigating = false;
    this.lastRouteUpdateTime = this.clock2.b();
    RouteInfo routeInfo = this.directionsState.getRouteState().routeInfo;
    // A missing routeInfo falls back to the default instance, and an unrecognised travel mode
    // number gives null, which is treated as MIXED.
    TravelMode mode = TravelMode.forNumber((routeInfo == null ? RouteInfo.DEFAULT_INSTANCE : routeInfo).travelMode);
    if (mode == null) {
      mode = TravelMode.MIXED;
    }
    if (mode == TravelMode.TWO_WHEELER) {
      SettingKey routeObtainedKey = SettingKey.twoWheelerRouteObtained;
      // Each flag is written only when its key is writable. apply() commits to disk
      // asynchronously, so the values are visible in memory at once.
      if (routeObtainedKey.isWritable()) {
        String keyName = routeObtainedKey.toString();
        this.sharedPreferences.preferences.edit().putBoolean(keyName, true).apply();
      }
      SettingKey awareKey = SettingKey.userAwareOfTwoWheeler;
      if (awareKey.isWritable()) {
        String keyName = awareKey.toString();
        this.sharedPreferences.preferences.edit().putBoolean(keyName, true).apply();
      }
    }

    // Invalidated before any branch reads the state, so presenters see the new route.
    this.directionsState.invalidate();
    if (!this.showDirectionsForCurrentMode()) {
      boolean didAlongRouteSearch = false;
      boolean showMap;
      boolean updateMapBounds;

      // Starts true while a search is already SEARCHING. The TAXI, WALK, TRANSIT and BICYCLE
      // branches never clear it, so an in-flight search keeps its state and selection through
      // those results.
      if (this.directionsState.getSearchState() == SearchState.SEARCHING) {
        didAlongRouteSearch = true;
      }

      // Refreshes the existing views in place; neither the map nor its bounds are updated in this
      // branch.
      if (remainingConcurrentRouteRequests == RouteResultType.TAXI) {
        DirectionsState directionsState = this.directionsState;
        // Refresh is turned off before the presenters below read the route options.
        directionsState.setRouteOptions(directionsState.getRouteOptions().withRefresh(false));
        this.contentViewModel.handleNudgeEvent(this.directionsState);
        this.refreshViews();

        DirectionsController directionsController = this.directionsController2;
        if (directionsController != null) {
          directionsController.refreshRouteState();
        }
        DirectionsNudgePresenter fragmentViewModel = this.fragmentViewModel;
        DirectionsState directionsState1 = this.directionsState;
        android.support.v4.app.y host = this.z_3;
        AppFlags appFlags = AppFlags.forActivity(host != null ? (android.support.v4.app.s) host.a : null);
        fragmentViewModel.updateFromRequest(directionsState1, appFlags);
        this.cardController.update();

        DirectionsPageModel optionsViewModel = this.optionsViewModel;
        com.google.android.libraries.curvular.ed.a(optionsViewModel);
        DirectionsOptionsController directionsOptionsController = optionsViewModel.transitOptionsBarViewModel;
        if (directionsOptionsController != null) {
          com.google.android.libraries.curvular.ed.a(directionsOptionsController);
        }
        DirectionsController directionsController1 = this.directionsController2;
        if (directionsController1 != null)
        {
          directionsController1.updateCards();
          DirectionsSheetPresenter directionsSheetPresenter = directionsController1.routeState;
          // Uses the selected card's overview; an empty card list gives null. The slot model comes
          // from the overview's action, or else from the footer summary.
          RouteOverviewModel overviewModel = (!directionsSheetPresenter.cardModels.isEmpty()) ? directionsSheetPresenter.cardModels.get(directionsSheetPresenter.selectedIndex).overview : null;
          DirectionsViewModel action = (overviewModel != null) ? overviewModel.getAction() : null;
          DirectionsTabsPageModel directionsTabsPageModel = null;
          if (action != null) {
            directionsTabsPageModel = action.getSlotModel();
          } else {
            DirectionsModel footerModel;
            if ((overviewModel != null) && ((footerModel = overviewModel.getFooter()) != null))
              directionsTabsPageModel = footerModel.getSummary().getSlotModel();
          }
          if (directionsTabsPageModel != null) {
            CardsPresenter cardsPresenter = directionsController1.cardsPresenter;
            DirectionsTabsPageModel currentSlotModel = cardsPresenter.slotModel;
            // A later slot model replaces the current one without a new prefetch or re-render.
            // Only the first slot model triggers fetch, slot update and refresh.
            if (currentSlotModel != null) {
              if (!com.google.common.a.ba.a(currentSlotModel, directionsTabsPageModel)) {
                cardsPresenter.slotModel = directionsTabsPageModel;
              }
            } else {
              cardsPresenter.slotModel = directionsTabsPageModel;
              SlotPrefetcher slotPrefetcher = cardsPresenter.slotPrefetcher;
              // The prefetch must start on the UI thread; the callback then runs on the
              // prefetcher's own executor.
              ThreadType.UI_THREAD.verifyCurrentThread(true);
              com.google.common.util.a.cc future = slotPrefetcher.fetch();
              SlotPrefetchCallback callback = new SlotPrefetchCallback();
              Executor executor = slotPrefetcher.executor;
              future.a(new com.google.common.util.a.bl<>(future, callback), executor);
              cardsPresenter.updateSlot(cardsPresenter.slotContext, cardsPresenter.slotLayout, cardsPresenter.slotContainer);
              cardsPresenter.slotRenderer.refresh();
            }
          } else {
            // No slot model for the selected card, so any shown slot is removed.
            directionsController1.cardsPresenter.clearSlot();
          }
        }

        this.showRouteUpdateSnackbar();

        updateMapBounds = false;
        showMap = false;
      } else if (remainingConcurrentRouteRequests == RouteResultType.WALK) {
        updateMapBounds = true;
        showMap = true;
      } else if (remainingConcurrentRouteRequests == RouteResultType.TRANSIT) {
        this.showRouteUpdateSnackbar();

        updateMapBounds = true;
        showMap = true;
      } else if (remainingConcurrentRouteRequests == RouteResultType.BICYCLE) {
        updateMapBounds = true;
        showMap = true;
      } else {
        // Along-route search needs a controller, MAY_SEARCH state and route data. ALTERNATE view
        // mode skips it unless the along-route setting is enabled.
        if (this.pendingCancel != null) {
          if (this.directionsState.getSearchState() == SearchState.MAY_SEARCH) {
            RouteData routeData = this.directionsState.getRouteData();

            if (routeData != null) {
              int viewMode = ViewMode2.forNumber(routeData.viewOptions.viewMode);
              if ((viewMode == 0 ? ViewMode2.STANDARD : viewMode) == ViewMode2.ALTERNATE
                  && !this.alongRouteSearchSettings.enabled) {
                didAlongRouteSearch = false;
              } else {
                // Search along the route only when exactly one waypoint still needs a search.
                RouteRequest alongRouteRequest = null;
                int newLocIndex = -1;
                boolean hasSecondSearchWaypoint = false;
                // Finds the single search waypoint; a second one stops the loop and no search is
                // inserted.
                for (int i = 0; i < routeData.routeInfo.requests.size(); i++) {
                  RouteRequest request = routeData.routeInfo.requests.get(i);
                  int requestType = WaypointRequestType.forNumber(request.requestType);
                  if (requestType == 0) {
                    requestType = WaypointRequestType.DEFAULT_TYPE;
                  }
                  if (requestType == WaypointRequestType.SEARCH_QUERY
                      || requestType == WaypointRequestType.SEARCH_REFINEMENT) {
                    if (alongRouteRequest != null) {
                      hasSecondSearchWaypoint = true;
                      break;
                    }
                    newLocIndex = i;
                    alongRouteRequest = request;
                  }
                }

                // For example, requests [A, "coffee" as SEARCH_QUERY, B] give newLocIndex 1. The
                // search is inserted if segments has at most one entry or bit 1 of
                // segments[1].flags is clear. Index 0 always qualifies.
                if (!hasSecondSearchWaypoint && alongRouteRequest != null
                    && (newLocIndex <= 0
                        || routeData.routeInfo.segments.size() <= newLocIndex
                        || (routeData.routeInfo.segments.get(newLocIndex).flags & 1) == 0)) {
                  String label = alongRouteRequest.label;
                  didAlongRouteSearch = this.pendingCancel.insertSearchWaypoint(this.directionsState, newLocIndex,
                          label, label, this.cachedRoute);
                } else {
                  didAlongRouteSearch = false;
                }
              }
            } else {
                didAlongRouteSearch = false;
            }
          } else {
            didAlongRouteSearch = false;
          }
        }

        // SEARCHING is kept so the next onProgress starts with didAlongRouteSearch true. The map
        // stays hidden while the search runs.
        if (didAlongRouteSearch) {
          this.cachedRoute = null;
          this.directionsState.setSearchState(SearchState.SEARCHING);
          showMap = false;
        } else {
          if (this.directionsState.getWaypointMode() == WaypointMode.MULTI_WAYPOINT) {
            this.isMultiWaypoint = this.directionsState.hasMultiWaypoint();
          }
          // The map is shown only when no refinement was offered.
          showMap = !this.directionsController.maybeOfferRefinement(this.directionsState, this);
        }
        this.directionsConfig.updateEntry(this.directionsState.getState());
        this.updateNavigationMode();
        updateMapBounds = false;
      }

      // When no search was started, the cached route is refreshed from this result, the search
      // state is cleared and the selection reset to -1.
      if (!didAlongRouteSearch) {
        AlongRouteSearchController alongRouteSearchController = this.pendingCancel;
        if (alongRouteSearchController != null) {
          alongRouteSearchController.updateCachedRoute(this.directionsState);
        }
        this.currentSearchState = null;

        this.directionsState.setSearchState(SearchState.NO_SEARCH);
        this.directionsState.setSelectedIndex(-1);
      }

      if (showMap) {
        RouteData routeData = this.directionsState.getRouteData();
        if(routeData != null) {
          DirectionsUe3Logger.logRouteVisibility(this.analyticsLogger, routeData);
        }

        // The stop list loads only when bounds were not updated, which is the default branch, and
        // when no alias setting is shown.
        this.updateView(12, this.fragmentHost.expandingState, updateMapBounds, false, true);
        if (!updateMapBounds && !this.showAliasSetting()) {
          RouteData routeData_real = this.directionsState.getRouteData();
          android.support.v4.app.ad fragmentManager = this.u_3;
          if (routeData_real != null && fragmentManager != null) {
            TransitStationDependencies directionsLoader = this.directionsLoader;
            // An unknown status is treated as SUCCESS, so refinementSegmentIndex stays -1.
            RouteStatus routeStatus = RouteStatus.forNumber(routeData_real.routeInfo.status);
            if (routeStatus == null) {
              routeStatus = RouteStatus.SUCCESS;
            }
            // Index of the first or last waypoint that still needs refinement, or -1.
            int refinementSegmentIndex = -1;
            // Only the first and last requests are checked, and the first match wins. With 3
            // requests, indexes 0 and 2 are examined and index 1 never is.
            if (routeStatus == RouteStatus.WAYPOINT_REFINEMENT) {
              for (int index = 0; index < routeData_real.routeInfo.requests.size(); index++) {
                int numRoutes = routeData_real.routeInfo.requests.size();
                if (index == 0 || index == numRoutes - 1) {
                  int requestType = WaypointRequestType.forNumber(routeData_real.routeInfo.requests.get(index).requestType);
                  if (requestType == 0) {
                    requestType = WaypointRequestType.DEFAULT_TYPE;
                  }
                  if (requestType == WaypointRequestType.SEARCH_REFINEMENT) {
                    refinementSegmentIndex = index;
                    break;
                  }
                }
              }
            }
            StopListLoader stopListLoader =
                new StopListLoader(
                    directionsLoader, fragmentManager, routeData_real, refinementSegmentIndex, this);
            directionsLoader.executor.execute(
                stopListLoader, ThreadType.UI_THREAD);
          }
        }
      }
      // Set after every handled result, including TAXI.
      this.isSearchInProgress = true;
      // The announcement is one-shot; the flag is cleared even when no view has focus.
      if (this.announceNextText) {
        android.support.v4.app.y host = this.z_3;
        View currentFocus = (host != null ? (android.support.v4.app.s) host.a : null).getCurrentFocus();
        String routeSummaryText  = this.directionsState.getRouteOptions().getSummaryText();
        if (currentFocus != null) {
          currentFocus.announceForAccessibility(routeSummaryText);
        }
        this.announceNextText = false;
      }
    }
  }

  /**
   * Whether the route summary is to be announced for accessibility after the next update.
   */
  private boolean announceNextText = false;

  private boolean isNavigating = false;

}
