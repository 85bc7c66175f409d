/*
 * Car-screen variant of the guided navigation controller that decides which routes the map draws
 * and how a route change is handled. When carAlternatesEnabled is set, the map uses the
 * CAR_ALTERNATES display and route changes go to routeSelector. Otherwise route changes go to the
 * base controller, and alternates are drawn only when alternatesShown is false and no search is
 * running. The default origin mode is ALL_DESTINATIONS.
 */
package com.google.android.apps.gmm.car.navigation.hud;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.car.routeselect.api.RouteSelection;
import com.google.android.apps.gmm.directions.api.DirectionsListener;
import com.google.android.apps.gmm.directions.proto.options.OriginMode;
import com.google.android.apps.gmm.layers.state.LayerSet;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.MarkerManager;
import com.google.android.apps.gmm.map.events.HasEventDispatcher;
import com.google.android.apps.gmm.map.polyline.RouteAnchor;
import com.google.android.apps.gmm.map.callout.RouteDisplayMode;
import com.google.android.apps.gmm.navigation.ui.camera.GuidedNavOverviewCamera;
import com.google.android.apps.gmm.navigation.ui.common.routesummary.SearchStatus;
import com.google.android.apps.gmm.navigation.ui.guidednav.api.GuidedNavListener;
import com.google.android.apps.gmm.navigation.ui.guidednav.api.NavigationView;
import com.google.android.apps.gmm.navigation.ui.guidednav.state.NavigationState;
import com.google.android.apps.gmm.navigation.ui.guidednav.subscribers.GuidedNavController2;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;
import com.google.au.proto.MapOptions;

/** Guided navigation controller for the car screen that can show alternate routes. */
public final class GuidedNavAlternatesController extends GuidedNavController2 {

  /**
   * When this is true and car alternates are off, the map draws no routes.
   */
  public boolean alternatesShown;
  public boolean carAlternatesEnabled;
  @f.a.a_2
  public RouteSelection routeSelector;

  public GuidedNavAlternatesController(final Object owner,
      final GuidedNavListener guidedNavListener,
      final EventBus eventBus, final EventLogger logger, final NavigationView navigationView,
      final GuidedNavOverviewCamera overviewCamera, final LayerSet layerSet,
      final MapController mapController, final MarkerManager markerManager,
      final DirectionsListener directionsListener, final MapOptions mapOptions) {
    // The event dispatcher is taken from the global component factory, not from a constructor
    // argument.
    super(guidedNavListener, eventBus, logger, navigationView, overviewCamera, layerSet,
        mapController, markerManager,
        ComponentFactoryHolder.componentFactory
            .getComponent(HasEventDispatcher.class).getEventDispatcher(),
        directionsListener, mapOptions);
    if (owner == null) {
      throw new NullPointerException();
    }
  }

  @Override
  protected final RouteDisplayMode getMapLayerMode(NavigationState state) {
    // carAlternatesEnabled overrides both alternatesShown and the search status.
    if (carAlternatesEnabled) {
      return RouteDisplayMode.CAR_ALTERNATES;
    }
    if (alternatesShown) {
      return RouteDisplayMode.SHOW_NONE;
    } else if (state.searchStatus == SearchStatus.NO_SEARCH) {
      // Without a search, alternate routes are shown on the map.
      return RouteDisplayMode.SHOW_ALTERNATES_ONLY;
    } else {
      // During a search no routes are shown on the map.
      return RouteDisplayMode.SHOW_NONE;
    }
  }

  @Override
  protected final OriginMode getDefaultOriginMode() {
    return OriginMode.ALL_DESTINATIONS;
  }

  @Override
  protected final void onRouteChanged(RouteAnchor routeAnchor) {
    if (!carAlternatesEnabled) {
      super.onRouteChanged(routeAnchor);
      return;
    }
    // With car alternates on, changes are ignored while the view is inactive or there is no
    // current route. routeSelector must be set whenever carAlternatesEnabled is true.
    if (!view.isActive() || currentState == null || !currentState.hasRoute()) {
      return;
    }
    // The anchor's location goes to routeSelector, and the base handler is not called.
    routeSelector.selectRoute(routeAnchor.location);
  }
}
