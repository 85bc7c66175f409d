package com.google.android.apps.gmm.navigation.service.alert;

import com.google.android.apps.gmm.map.util.DeviceQuirks;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/**
 * Routes alert audio to the device speakers through the media router and back.
 */
class MediaRouteController implements AudioRouter {

  public static final com.google.common.h.c_2 LOG_TAG =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/navigation/service/alert/p");

  /**
   * The selector configures the media router for live audio.
   */
  private static final android.support.v7.e.l LIVE_AUDIO_SELECTOR =
      new android.support.v7.e.m()
          .a("android.media.intent.category.LIVE_AUDIO")
          .a();

  /**
   * Preferences consulted before routing.
   */
  private final PreferenceStore eventBus;

  /**
   * The media router.
   */
  private final android.support.v7.e.n mediaRouter;

  /**
   * Receives notifications from the media router.
   */
  @f.a.a_2
  private RouteCallback routeCallback;

  /**
   * The current routing state.
   */
  public RoutingState routingState;

  /**
   * The previous route.
   */
  @f.a.a_2
  public android.support.v7.e.x previousRoute;

  /**
   * Notified of routing events.
   */
  @f.a.a_2
  public AudioRouterListener listener;

  /**
   * Creates an object responsible for routing audio to the speakers, and restoring the previous
   * route.
   */
  MediaRouteController(PreferenceStore eventBus, android.support.v7.e.n mediaRouter) {
    /*
     * This component is owned by UI thread.
     */
    ThreadType.UI_THREAD.checkCurrentThread(true);

    if (eventBus == null) {
      throw new NullPointerException();
    }
    this.eventBus = eventBus;

    if (mediaRouter == null) {
      throw new NullPointerException();
    }
    this.mediaRouter = mediaRouter;
    // canRoute only permits routing from NOT_ROUTED, so this starting state enables the first
    // route.
    this.routingState = RoutingState.NOT_ROUTED;
  }

  @Override
  public void setListener(AudioRouterListener listener) {
    this.listener = listener;
  }

  @Override
  public boolean canRoute() {
    /*
     * Checking current audio route must happen on UI thread.
     */
    ThreadType.UI_THREAD.checkCurrentThread(true);

    // All four must hold: the DeviceQuirks flag, the Bluetooth voice setting switched off, a
    // selected route other than the default, and no routing cycle under way. An unset setting
    // reads as true, so routing stays off until the setting is explicitly false.
    return
        DeviceQuirks.sdkNot24 &&
            (!eventBus.getBoolean(
                SettingKey.playVoiceOverBluetooth, true)) &&
            // Only when the selected route is not the default route.
            !android.support.v7.e.n.b().q.equals(
                android.support.v7.e.n.a().q) &&
            routingState == RoutingState.NOT_ROUTED;
  }

  @Override
  public void routeToSpeakers() {
    /*
     * Routing must happen on the UI thread.
     */
    ThreadType.UI_THREAD.checkCurrentThread(true);

    // The previous route and the state are recorded before the default route is selected, so the
    // route callback finds ROUTING_TO_DEVICE_SPEAKERS and can move to ROUTED_TO_DEVICE_SPEAKERS.
    if (canRoute()) {
      // The callback is registered once and kept for the controller's lifetime; later calls reuse
      // it.
      if (routeCallback == null) {
        routeCallback = new RouteCallback(this);
        mediaRouter.a(
            LIVE_AUDIO_SELECTOR, routeCallback,
            4);
      }

      // Save current route.
      previousRoute = android.support.v7.e.n.b();

      // Update routing state to indicate routing is in progress.
      routingState = RoutingState.ROUTING_TO_DEVICE_SPEAKERS;

      // Select the default route.
      android.support.v7.e.n.a(
          android.support.v7.e.n.a());
    } else {
      // When routing is not possible the listener gets onRouted at once, so waiting callers go on
      // without a route change. This also happens when a routing cycle is already in progress.
      AudioRouterListener listener = this.listener;
      if (listener != null) {
        listener.onRouted();
      }
    }
  }


  @Override
  public boolean restorePreviousRoute() {
    /*
     * Routing must happen on the UI thread.
     */
    ThreadType.UI_THREAD.checkCurrentThread(true);

    android.support.v7.e.x c1 = previousRoute;
    // Restoring applies only once routing to the speakers has completed; in any other state
    // nothing changes and false is returned.
    if (routingState == RoutingState.ROUTED_TO_DEVICE_SPEAKERS && c1 != null) {
      if (!android.support.v7.e.n.b().q.equals(c1.q)) {
        // Only initiate the routing if the current route is different from the route we want to
        // switch to.
        routingState = RoutingState.ROUTING_TO_PREVIOUS_AUDIO_ROUTE;
        android.support.v7.e.n.a(c1);
        // True means the switch is pending; RouteCallback completes it and calls onUnrouted.
        return true;
      } else {
        // Already on the previous route: reset at once and return false, so the caller treats the
        // restore as done.
        routingState = RoutingState.NOT_ROUTED;
        previousRoute = null;
      }
    }
    return false;
  }


  @Override
  public int getRouteType() {
    return android.support.v7.e.n.a().r;
  }
}
