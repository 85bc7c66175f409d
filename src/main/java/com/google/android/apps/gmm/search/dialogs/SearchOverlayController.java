/*
 * Coordinates the search results panel, the route drawn for a pending waypoint insertion, and the
 * map camera that frames the results. Callers set the public `visible`, `searchPanel` and
 * `mapOverlay` fields, then call `updateVisibility`. That method first applies the route
 * restriction if a waypoint insertion exists, then builds a camera position from the selected
 * results and animates the camera to it. `deactivate` and `openSearchPanelIfVisible` detach and
 * attach the panel's overlay, and `getSearchView` hands the panel's view to the presenter. The
 * route overlay is obtained lazily from its provider on first use and is reused after that.
 */
package com.google.android.apps.gmm.search.dialogs;

import android.graphics.Rect;
import android.view.View;

import com.google.android.apps.gmm.base.defaults.CardManager;
import com.google.android.apps.gmm.base.geocode.PlaceLabelPlacer;
import com.google.android.apps.gmm.base.layout.api.LayoutBounds;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.directions.routing.PinConfig;
import com.google.android.apps.gmm.directions.routing.RouteDetailsStore;
import com.google.android.apps.gmm.directions.routing.RouteDisplayMode;
import com.google.android.apps.gmm.map.camera2.CameraUpdate;
import com.google.android.apps.gmm.map.camera2.CameraUpdateFactory;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.MapProjection;
import com.google.android.apps.gmm.map.camera2.position.CameraBounds;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camera2.position.CameraPositionBuilder;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.map.routing.trip.WaypointInsertion;
import com.google.android.apps.gmm.search.model.RefinementsModel;
import com.google.android.apps.gmm.search.navigation.SearchResult;
import com.google.android.apps.gmm.search.navigation.SearchResults;
import com.google.android.apps.gmm.search.scroll.ScrollOffsetTracker;
import com.google.android.apps.gmm.search.session.ResultHandler;
import com.google.android.apps.gmm.search.session.ResultHandlerImpl;
import com.google.android.apps.gmm.search.session.SearchResultsController;
import com.google.android.apps.gmm.search.session.SearchSessionFactory;
import com.google.android.apps.gmm.search.session.SearchSubmitter;
import com.google.android.apps.gmm.search.session.SearchSubmitterFactory;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.config.api.LibraryConfig;
import com.google.common.c.en;
import com.google.maps.geo.SegmentInfo;
import dagger.Lazy;
import javax.annotation.Nullable;
import javax.inject.Provider;

/**
 * Controls the search panel, the route restriction and the camera for search results.
 */
public final class SearchOverlayController {
  /**
   * Resolved on each use to read the current camera position, projection and map pixel size.
   */
  private final Lazy<MapCamera> mapViewProvider;
  private final Provider<RouteDetailsStore> routeOverlayProvider;
  public final ResultCallback<SearchResult> routeStateProvider;
  public final ResultCallback<SearchResults> selectedPlaceProvider;
  private final MapController cameraController;
  public final SearchSessionFactory overlayFactory;
  public final SearchSubmitterFactory panelFactory;
  /**
   * Supplies the window rectangle whose centre becomes the camera bounds in mini-map mode.
   */
  private final LayoutBounds viewport;
  @Nullable
  public final RefinementsModel searchResultsStore;
  @Nullable
  public final ScrollOffsetTracker searchState;
  @Nullable
  public final CardManager cardManager;
  public final ResultHandler searchListener;
  /**
   * Checked by `openSearchPanelIfVisible`; the panel overlay is attached only while this is true.
   */
  public boolean visible;
  /**
   * Records the mini-map mode last applied, and is copied into `mapOverlay.useSearchOrigin`
   * whenever it changes.
   */
  public boolean miniMap;
  public boolean restrictionApplied;
  /**
   * Set from outside; every method here treats a null panel as "nothing to attach or detach".
   */
  @Nullable
  public SearchResultsController searchPanel;
  @Nullable
  public SearchSubmitter mapOverlay;
  /**
   * Created from `routeOverlayProvider` on the first `applyRouteRestriction` call, so `deactivate`
   * skips it until a route has been shown.
   */
  @Nullable
  private RouteDetailsStore routeOverlay;

  public SearchOverlayController(
      Lazy<MapCamera> mapViewProvider, Provider<RouteDetailsStore> routeOverlayProvider,
      LibraryConfig camera, MapController cameraController,
      LayoutBounds viewport, SearchSessionFactory overlayFactory,
      SearchSubmitterFactory panelFactory,
      @Nullable ScrollOffsetTracker searchState, @Nullable RefinementsModel searchResultsStore,
      @Nullable CardManager cardManager, boolean enableMiniMap,
      ResultCallback<SearchResult> routeStateProvider,
      ResultCallback<SearchResults> selectedPlaceProvider) {
    // Each controller gets its own handler instance rather than one injected from outside.
    searchListener = new ResultHandlerImpl();

    this.mapViewProvider = mapViewProvider;
    this.routeOverlayProvider = routeOverlayProvider;

    this.cameraController = cameraController;
    this.viewport = viewport;

    this.overlayFactory = overlayFactory;
    this.panelFactory = panelFactory;

    this.searchState = searchState;
    this.searchResultsStore = searchResultsStore;
    this.cardManager = cardManager;

    miniMap = enableMiniMap;
    this.routeStateProvider = routeStateProvider;
    this.selectedPlaceProvider = selectedPlaceProvider;
  }

  /**
   * Turns off the route overlay, the panel overlay and the map overlay, each only if it exists.
   */
  public final void deactivate() {
    if (routeOverlay != null) {
      // Asserts the UI thread before mutating the route overlay.
      ThreadType.UI_THREAD.checkCurrent(true);
      routeOverlay.active = false;
    }
    SearchResultsController panel = searchPanel;
    // The pending query is cancelled before the overlay is detached, and only when it is attached,
    // so calling this twice is harmless.
    if ((panel != null) && (panel.overlay.attached)) {
      panel.cancelQuery();
      panel.overlay.detach();
    }
    SearchSubmitter overlay = mapOverlay;
    if (overlay != null) {
      overlay.active = false;
    }
  }

  /**
   * Does nothing when hidden, when there is no panel, or when the panel is already attached, so it
   * can be called repeatedly.
   */
  public final void openSearchPanelIfVisible() {
    if (visible) {
      SearchResultsController panel = searchPanel;
      if ((panel != null) && (!panel.overlay.attached)) {
        panel.overlay.attach();
      }
    }
  }

  /**
   * Has the side effect of attaching the panel when visible; it returns the holder's view even
   * when the panel is hidden, and returns null only when no panel exists.
   */
  @Nullable
  public final View getSearchView() {
    View view;
    if (searchPanel != null) {
      openSearchPanelIfVisible();
      view = searchPanel.overlay.holder.properties.view;
    } else {
      view = null;
    }
    return view;
  }

  public final void updateVisibility(boolean visible, boolean miniMap) {
    // Visible together with mini-map is rejected outright: no route or camera change happens.
    if ((visible) && (miniMap)) {
      return;
    }
    // The route is redrawn whenever an insertion exists. Only when a per-waypoint pin was chosen
    // is the mode stored here, and the method then stops unless the route is in overview.
    if ((routeStateProvider.get().waypointInsertion != null) && (applyRouteRestriction(miniMap, true))) {
      this.miniMap = miniMap;
      if (mapOverlay != null) {
        mapOverlay.useSearchOrigin = this.miniMap;
      }
      if (!routeStateProvider.get().isOverview()) {
        return;
      }
    }
    CameraPosition cam;
    // A full map or a visible panel centres on the results; only a hidden panel in mini-map mode
    // takes the framing branch below.
    if ((!miniMap) || (visible)) {
      cam = getDefaultCameraUpdate();
    } else {
      SearchResults searchResults = (SearchResults) selectedPlaceProvider.get();
      SegmentInfo cameraPos = searchResults.getSegment();
      // A segment on the results frames the camera directly; otherwise the default position is
      // fitted around the result labels.
      if (cameraPos != null) {
        cam = CameraPosition.fromSegment(cameraPos);
      } else {
        CameraPosition initialCameraPosition = getDefaultCameraUpdate();
        cam = initialCameraPosition != null ? PlaceLabelPlacer.placeLabels(
            (MapCamera) this.mapViewProvider.get(), this.viewport, initialCameraPosition,
            searchResults.getResults()) : null;
      }
      if (cam != null) {
        Rect offReticle = viewport.getWindowRect();
        CameraPositionBuilder targetBuilder = CameraPosition.toBuilder(cam);
        // Worked example: with a window centre at 540 px on a 1080 px wide map, x is -1 +
        // 2*540/1080 = 0; a centre at 1080 px gives 1.
        float offsetWidth = offReticle.exactCenterX();
        float offsetHeight = offReticle.exactCenterY();
        // Window centre in normalized screen coordinates (-1..1).
        float x = -1.0F + 2.0F * offsetWidth / mapViewProvider.get().width;
        float y = -1.0F + 2.0F * offsetHeight / mapViewProvider.get().height;
        targetBuilder.bounds = new CameraBounds(x, y);
        cam = new CameraPosition(targetBuilder.target, targetBuilder.zoom, targetBuilder.tilt,
            targetBuilder.bearing, targetBuilder.bounds);
      }
    }
    // The camera is moved, and the mini-map state stored, only when the target differs from the
    // current position, so an unchanged layout starts no animation.
    if ((cam != null) && (!mapViewProvider.get().position.equals(cam))) {
      CameraUpdate cameraUpdate = CameraUpdateFactory.setCamera(cam);
      cameraUpdate.animation = BottomSheetState.DEFAULT_ANIMATION;
      cameraController.moveCamera(cameraUpdate);
      this.miniMap = miniMap;
      if (mapOverlay != null) {
        mapOverlay.useSearchOrigin = this.miniMap;
      }
    }
  }

  /**
   * Requires a non-null waypoint insertion, which `updateVisibility` checks before calling.
   * Returns true only when a leg-specific pin is used; for example, with three waypoints,
   * destination index 2, zoomToLeg set and no overview, it pins waypoint 1.
   */
  public final boolean applyRouteRestriction(boolean miniMap, boolean zoomToLeg) {
    WaypointInsertion insertion = routeStateProvider.get().waypointInsertion;

    int currentWaypoint = insertion.userDestinationIndex;
    RouteDisplayMode miniMapFlag;
    PinConfig pinConfig;
    if (miniMap) {
      miniMapFlag = RouteDisplayMode.MINI_MAP;
    } else {
      miniMapFlag = RouteDisplayMode.SINGLE_ROUTE_WITH_ETA;
    }
    // A destination index of 0, or one at or beyond the waypoint count, falls back to the default
    // pin.
    if ((zoomToLeg) && (currentWaypoint > 0) && (currentWaypoint < insertion.waypoints.length)) {
      if (!routeStateProvider.get().isOverview()) {
        pinConfig = PinConfig.forWaypoint(currentWaypoint - 1);
      } else {
        pinConfig = PinConfig.DEFAULT;
      }
    } else {
      pinConfig = PinConfig.DEFAULT;
    }
    if (routeOverlay == null) {
      routeOverlay = routeOverlayProvider.get();
    }
    // The overlay is reset before each show, so repeated calls replace the drawn route rather than
    // stacking routes.
    routeOverlay.reset();
    routeOverlay.show(insertion.trip, en.a(insertion.waypoints), insertion.activeIndex, miniMapFlag,
        pinConfig);
    restrictionApplied = true;

    return pinConfig != PinConfig.DEFAULT;
  }

  /**
   * Builds a target-only position from the results' centre, passed through `offsetCenterByPixels`
   * with the current projection and map height.
   */
  @Nullable
  private final CameraPosition getDefaultCameraUpdate() {
    SearchResults searchResults = (SearchResults) selectedPlaceProvider.get();
    return CameraPosition.fromTarget(MapProjection.offsetCenterByPixels(searchResults.getCenter(),
        mapViewProvider.get().projection, mapViewProvider.get().height));
  }
}
