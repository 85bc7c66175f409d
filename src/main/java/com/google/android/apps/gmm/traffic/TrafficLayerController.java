/*
 * Controls the traffic layer screen flow: while resumed it listens on the event bus for map
 * selections and layer changes, routed through TrafficEventSubscriber with this controller as
 * payload, and shows the traffic notification. The subscriber reads the public fields for the
 * navigator, logger, enabled flag and layer state, and writes layerState. The remaining methods
 * open or close incident and hub fragments through the same navigator.
 */
package com.google.android.apps.gmm.traffic;

import android.os.Bundle;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.veneer.api.VeneerBase;
import com.google.android.apps.gmm.layers.state.EnabledLayers;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.events.MapObjectSpec;
import com.google.android.apps.gmm.map.traffic.incident.EntityKey;
import com.google.android.apps.gmm.preferences.UserPreferences;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.traffic.api.TrafficController;
import com.google.android.apps.gmm.traffic.api.TrafficState;
import com.google.android.apps.gmm.traffic.hub.TrafficHubFragment;
import com.google.android.apps.gmm.traffic.hub.factory.ClientFactory;
import com.google.android.apps.gmm.traffic.incident.IncidentFragment;
import com.google.android.apps.gmm.traffic.notification.api.TrafficNotifier;
import com.google.android.apps.gmm.traffic.settings.TrafficSettings;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;

/**
 * Controller for manipulating the state of traffic.
 */
public class TrafficLayerController extends VeneerBase implements TrafficController {

  public final BaseFragmentActivity fragmentNavigator;

  private final EventBus eventBus;
  private final TrafficSettings settings;
  private final ClientFactory hubState;
  private final TrafficNotifier notifier;
  public final EventLogger clearcutLogger;

  /**
   * Read by the selection handler; when false, tapping a keyed traffic entity opens nothing,
   * though closing an open incident on other taps still happens.
   */
  public boolean enabled = true;

  /**
   * Holds a TrafficLayerState code; UNKNOWN until the first enabled layer event arrives, after
   * which the subscriber keeps it ENABLED or DISABLED.
   */
  public int layerState;

  @f.b.a_2
  public TrafficLayerController(BaseFragmentActivity fragmentNavigator, EventBus eventBus,
      TrafficSettings settings,
      TrafficNotifier notifier,
      dagger.b_2<UserPreferences> userPreferences,
      EventLogger clearcutLogger,
      ClientFactory hubState) {
    this.fragmentNavigator = fragmentNavigator;
    this.eventBus = eventBus;
    this.settings = settings;
    this.notifier = notifier;
    this.clearcutLogger = clearcutLogger;
    this.hubState = hubState;

    layerState = TrafficLayerState.UNKNOWN;
  }

  @Override
  public final void resume() {
    super.resume();
    EventBus eventBus = this.eventBus;
    // Both subscribers are keyed by event class and ask to run on the UI thread, where they read
    // and write this controller's fields.
    fn subscribers = new gf<>();
    subscribers.a(MapObjectSpec.class,
        new TrafficEventSubscriber<>(0, MapObjectSpec.class, this, ThreadType.UI_THREAD));
    subscribers.a(EnabledLayers.class,
        new TrafficEventSubscriber<>(1, EnabledLayers.class, this, ThreadType.UI_THREAD));
    eventBus.registerLightweightSubscribers(this, (ge) subscribers.a());
    TrafficNotifier notifier = this.notifier;
    // A null notifier throws here, after the subscribers are already registered.
    if (notifier == null) {
      throw new NullPointerException();
    }
    notifier.showNotification();
  }

  @Override
  public final void stop() {
    this.eventBus.postQuietly(this);
    super.stop();
  }

  @Override
  public final void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  @Override
  public final boolean dismissIncidentIfShown() {
    // Returns true only when an incident fragment was on top and was popped off the back stack.
    if (!(fragmentNavigator.fragmentTracker.getCurrentFragment() instanceof IncidentFragment)) {
      return false;
    }
    fragmentNavigator.host.navigator.backStack.pop();
    return true;
  }

  @Override
  public final void showIncident(EntityKey id, WorldPoint location, LatLngBounds2 bounds) {
    // Incidents opened this way are never marked as coming from the hub, unlike taps handled by
    // the subscriber.
    IncidentFragment incident = IncidentFragment.create(id, location, bounds, false);
    fragmentNavigator.showFragment(incident, incident.getTransition());
  }

  @Override
  public final void showTrafficHub(boolean fromNotificationAction) {
    // Does nothing if a hub fragment is already present; the settings promo flag is set only for a
    // launch from the notification action.
    if (fragmentNavigator.findFragmentByClass(TrafficHubFragment.class) == null) {
      TrafficHubFragment hub = new TrafficHubFragment();
      if (fromNotificationAction) {
        Bundle arguments = new Bundle();
        arguments.putBoolean("show_notification_settings_promo", true);
        hub.setArguments(arguments);
      }
      fragmentNavigator.showFragment(hub, hub.getTransition());
    }
  }

  @Override
  public final TrafficState getState() {
    return settings;
  }
}
