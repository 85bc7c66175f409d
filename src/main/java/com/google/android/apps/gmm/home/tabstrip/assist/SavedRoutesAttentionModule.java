/*
 * Pins a tab for the saved route when saved routes are enabled. start fetches the route at once
 * through registerRouteListener, whose RouteRequestListener adds the tab. start also registers a
 * RouteSelectionSubscriber on the event bus, so each RouteSelection event fetches the route again.
 * The SavedRoutesSubscriber in listener links those events back to this module.
 */
package com.google.android.apps.gmm.home.tabstrip.assist;

import android.app.Application;
import android.content.Context;

import com.google.android.apps.gmm.directions.api.DirectionsManager;
import com.google.android.apps.gmm.directions.fetch.RouteSelection;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;

final class SavedRoutesAttentionModule implements TabSource {

  /**
   * Milliseconds divided by 1000 with integer truncation; for example, 90,500 ms gives 90 seconds.
   */
  public static final int REFRESH_INTERVAL_SECONDS = (int)
      (DirectionsManager.SAVED_ROUTE_EXPIRATION_MILLIS / 1000);
  /**
   * Public because RouteRequestListener reads both this field and helper.
   */
  public final Context context;
  public final AssistiveTabManager helper;
  private final SavedRoutesSubscriber listener =
      new SavedRoutesSubscriber(this);
  private final dagger.Lazy<DirectionsManager> directionsManagerProvider;
  private final dagger.Lazy<EventBus> eventBusProvider;

  public SavedRoutesAttentionModule(
      dagger.Lazy<DirectionsManager> directionsManagerProvider,
      Application app,
      dagger.Lazy<EventBus> eventDispatcher,
      AssistiveTabManager helper) {
    this.directionsManagerProvider = directionsManagerProvider;
    this.context = app;
    this.eventBusProvider = eventDispatcher;
    this.helper = helper;
  }

  @Override
  public void start() {
    // Nothing is fetched or registered when saved routes are disabled.
    if (directionsManagerProvider.get().isSavedRoutesEnabled()) {
      // Fetches before registering, so a tab is requested even if no selection event ever arrives.
      registerRouteListener();
      EventBus eventBus = eventBusProvider.get();
      // Reload the saved route whenever a route selection event arrives.
      fn handlers = new gf<>();
      handlers.a(RouteSelection.class,
          new RouteSelectionSubscriber<>(RouteSelection.class, listener));
      eventBus.registerHandlers(listener, (ge) handlers.a());
    }
  }

  @Override
  public void stop() {
    // Checks the same flag as start, reading it again here rather than remembering it.
    if (directionsManagerProvider.get().isSavedRoutesEnabled()) {
      eventBusProvider.get().postQuietly(listener);
    }
  }

  /**
   * Package-private so RouteSelectionSubscriber can call it through the module; each call creates
   * a new RouteRequestListener and issues a new fetch.
   */
  final void registerRouteListener() {
    RouteRequestListener routeRequestListener =
        new RouteRequestListener(this);
    directionsManagerProvider.get().fetchSavedRoute(routeRequestListener);
  }

  @Override
  public String getId() {
    return "saved_routes";
  }
}
