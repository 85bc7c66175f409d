/*
 * Keeps the latest navigation state and answers what the nav bar update needs: whether an
 * alternate route may be offered and how many intermediate stops the selected route has. Each
 * route change overwrites currentState. Pausing registers a NavBarUpdateSubscriber for
 * FragmentEvent under presenterHolder, and activation posts presenterHolder on the event bus. The
 * subscriber reaches this presenter's public fields and query methods through the holder, so it
 * sees the state stored by the last route change.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.subscribers;

import com.google.android.apps.gmm.base.events.FragmentEvent;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.directions.departure.TravelModes;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.navigation.service.state.NavigationProgress;
import com.google.android.apps.gmm.navigation.ui.common.api.NavigationUiHost;
import com.google.android.apps.gmm.navigation.ui.guidednav.api.GuidedNavListener;
import com.google.android.apps.gmm.navigation.ui.guidednav.api.NavigationView;
import com.google.android.apps.gmm.navigation.ui.guidednav.state.NavigationState;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.connectivity.api.ConnectivityMonitor;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;

public final class GuidedNavPresenter extends AbstractGuidedNavPresenter {
  public final NavigationUiHost uiUpdater;
  public final BaseFragmentActivity fragmentHost;

  private final ServerParameters serverParameters;
  private final EventBus eventBus;
  private final PreferenceStore preferences;
  public final ConnectivityMonitor connectivityMonitor;
  /**
   * The event bus registers handlers under this holder, not under the presenter, and the
   * subscriber casts its payload back to it to reach this presenter.
   */
  private final PresenterHolder presenterHolder = new PresenterHolder(this);

  @f.a.a_2
  public NavigationState currentState;

  @f.b.a_2
  public GuidedNavPresenter(GuidedNavListener navigationNotifier, NavigationView navigationView,
      NavigationUiHost uiUpdater, BaseFragmentActivity fragmentHost,
      ServerParameters serverParameters, EventBus eventBus, PreferenceStore preferences,
      ConnectivityMonitor connectivityMonitor) {
    super(navigationNotifier, navigationView);
    this.uiUpdater = uiUpdater;
    this.fragmentHost = fragmentHost;
    this.serverParameters = serverParameters;
    this.eventBus = eventBus;
    this.preferences = preferences;
    this.connectivityMonitor = connectivityMonitor;
  }

  @Override
  public void onRouteChanged(NavigationState newNavigationState,
      NavigationState oldNavigationState) {
    // The state is stored even when not navigating; the query methods check isNavigating
    // themselves.
    currentState = newNavigationState;
  }

  @Override
  public void onPause() {
    // The builder gets FragmentEvent.class and a subscriber that runs on the UI thread; the built
    // result is registered with presenterHolder as the subscriber.
    fn builder = new gf<>();
    builder.a(FragmentEvent.class,
                new NavBarUpdateSubscriber(FragmentEvent.class,
                                                                   presenterHolder,
                                                                   ThreadType.UI_THREAD));
    eventBus.registerHandlers(presenterHolder, (ge) builder.a());
  }

  @Override
  public void onActivate() {
    eventBus.postQuietly(presenterHolder);
  }

  boolean hasAlternateRoute() {
    // The feature counts as on if either the server parameter or the local preference enables it,
    // with the preference read as false when unset. Only when both are off does this return false
    // here.
    if (!serverParameters.getEnrouteParameters().enabled
        && !preferences.getBoolean(SettingKey.ENROUTE_FEATURE_ENABLED, false)) {
      return false;
    }

    if (currentState == null || !currentState.isNavigating()) {
      return false;
    }
    NavigationProgress progress = currentState.routeState.progress;
    Route currentRoute = progress.steps[progress.routeDetails.getSelectedIndex()].route;
    // With the feature on and navigation running, the answer is whether the selected route's
    // travel mode is routable under the server parameters.
    return TravelModes.isRoutable(currentRoute.travelMode, serverParameters);
  }

  int getIntermediateStepCount() {
    if (currentState == null || !currentState.isNavigating()) {
      return 0;
    }
    // Waypoints beyond the start and the destination.
    NavigationProgress progress = currentState.routeState.progress;
    Route currentRoute = progress.steps[progress.routeDetails.getSelectedIndex()].route;
    // For example, 4 waypoints give 2 and a plain two-waypoint route gives 0; with no active
    // navigation the method returns 0 earlier.
    return currentRoute.waypoints.length - 2;
  }
}
