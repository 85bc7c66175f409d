package com.google.android.apps.gmm.car.mapinteraction;

import com.google.android.apps.gmm.car.mapinteraction.listener.OnLocationChangeListener;
import com.google.android.apps.gmm.car.mapinteraction.listener.OnModeChangeListener;
import com.google.android.apps.gmm.map.events.BaseMapObject;
import com.google.android.apps.gmm.map.events.MapObjectSpec;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;

/**
 * Contains a list of map events subscribers.
 */
public final class MapEventSubscriberRegistry {
  /** Owner over which events should be dispatched. */
  public final OwnerRef ownerRef = new OwnerRef(this);

  /** Event bus to be used as a target of events */
  public final EventBus eventBus;

  /** Callback for location change events */
  public final OnModeChangeListener locationCallback;

  /** Callback for selection change events */
  public final OnLocationChangeListener selectionCallback;

  /** Flag that indicates whether the callbacks handle events. */
  public final boolean enabled;

  /**
   * All three arguments must be non-null. enabled is always true after this constructor, so the
   * enabled check in MapEventSubscriber never skips an event.
   */
  public MapEventSubscriberRegistry(EventBus eventBus,
      OnModeChangeListener locationCallback,
      OnLocationChangeListener selectionCallback) {
    if (eventBus == null) {
      throw new NullPointerException();
    }
    this.eventBus = eventBus;
    if (locationCallback == null) {
      throw new NullPointerException();
    }
    this.locationCallback = locationCallback;
    if (selectionCallback == null) {
      throw new NullPointerException();
    }
    this.selectionCallback = selectionCallback;
    this.enabled = true;
  }

  /**
   * Registers one subscriber per event type. Both run on the UI thread and read the callbacks
   * through ownerRef.
   */
  public void register() {
    EventBus bus = eventBus;
    OwnerRef owner = ownerRef;
    fn handlers = new gf<>();
    // The first argument selects the branch that MapEventSubscriber runs for the event.
    handlers.a(MapObjectSpec.class, new MapEventSubscriber<>(0,
        MapObjectSpec.class, owner, ThreadType.UI_THREAD));
    // Index 1 handles BaseMapObject. An index without a case in MapEventSubscriber.onEvent makes
    // it throw.
    handlers.a(BaseMapObject.class, new MapEventSubscriber<>(1,
        BaseMapObject.class, owner, ThreadType.UI_THREAD));
    bus.registerHandlers(owner, (ge) handlers.a());
  }
}
