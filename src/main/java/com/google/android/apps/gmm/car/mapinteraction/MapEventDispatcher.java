/*
 * Routes map-object events for the interaction screen. createScreen() registers one instance under
 * contextRef for MapObjectSpec events, and onEvent sends clickable POIs to locationCallback and
 * entity features to selectionCallback.
 */
package com.google.android.apps.gmm.car.mapinteraction;

import com.google.android.apps.gmm.car.base.NavigationMode;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.map.events.MapObjectSpec;
import com.google.android.apps.gmm.map.features.ClickablePoi;
import com.google.android.apps.gmm.map.features.EntityFeature;
import com.google.android.apps.gmm.map.features.Locatable;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/**
 * Dispatches incoming events to the locationCallback and selectionCallback observers.
 */
public final class MapEventDispatcher<T> extends TypedEvent<T> {
  private final int subscriberIndex;

  MapEventDispatcher(Class<?> eventType, T payload, ThreadType threadType) {
    super(eventType, payload, threadType);
    subscriberIndex = 0;
  }

  @Override
  public final void onEvent(Object event) {
    ContextRef ref = (ContextRef) payload;
    MapObjectSpec spec = (MapObjectSpec) event;
    Locatable owner = spec.owner;
    // ClickablePoi is tested first, so an owner of both types takes the POI path; any other owner
    // is ignored.
    if (owner instanceof ClickablePoi) {
      // POI picks are dropped in guided navigation, but entity features below are forwarded in
      // every mode.
      if (ref.context.carState.navigationMode != NavigationMode.GUIDED_NAV) {
        ref.context.locationCallback.onModeChanged(
            PlaceListItem.fromMapFeature((ClickablePoi) spec.owner), false);
      }
    } else if (owner instanceof EntityFeature) {
      ref.context.selectionCallback.onLocationChanged((EntityFeature) owner);
    }
  }
}
