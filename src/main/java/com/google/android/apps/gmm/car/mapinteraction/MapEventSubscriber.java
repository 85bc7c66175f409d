/*
 * Event handler shared by the two registrations that MapEventSubscriberRegistry.register() makes:
 * index 0 handles MapObjectSpec events and index 1 handles BaseMapObject events, both with an
 * OwnerRef payload. The POI and entity branches feed the registry's callbacks as
 * MapEventDispatcher does, but with no navigation-mode check, and the point branch turns a world
 * point into a place.
 */
package com.google.android.apps.gmm.car.mapinteraction;

import com.google.android.apps.gmm.car.mapinteraction.listener.OnModeChangeListener;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.events.BaseMapObject;
import com.google.android.apps.gmm.map.events.MapObjectSpec;
import com.google.android.apps.gmm.map.features.ClickablePoi;
import com.google.android.apps.gmm.map.features.EntityFeature;
import com.google.android.apps.gmm.map.features.Locatable;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/**
 * Dispatches incoming events to the locationCallback and selectionCallback observers.
 */
public final class MapEventSubscriber<T> extends TypedEvent<T> {
  /** Selects which kind of event this subscriber handles. */
  private final int subscriberIndex;

  MapEventSubscriber(int subscriberIndex, Class<?> eventType, T payload,
      ThreadType threadType) {
    super(eventType, payload, threadType);
    this.subscriberIndex = subscriberIndex;
  }

  @Override
  public final void onEvent(Object event) {
    // The index is fixed at construction, so each instance always runs the same branch.
    switch (this.subscriberIndex) {
      case 0: {
        OwnerRef ref = (OwnerRef) payload;
        MapObjectSpec spec = (MapObjectSpec) event;
        MapEventSubscriberRegistry registry = ref.registry;
        // enabled is final and set true in the registry constructor.
        if (registry.enabled) {
          Locatable owner = spec.owner;
          // Non-POI owners reach selectionCallback only if they are EntityFeatures; anything else
          // is dropped.
          if (!(owner instanceof ClickablePoi)) {
            if (owner instanceof EntityFeature) {
              registry.selectionCallback.onLocationChanged((EntityFeature) owner);
            }
            break;
          }
          registry.locationCallback.onModeChanged(
              PlaceListItem.fromMapFeature((ClickablePoi) owner), false);
        }
        break;
      }
      case 1: {
        OwnerRef ref = (OwnerRef) payload;
        BaseMapObject mapObject = (BaseMapObject) event;
        OnModeChangeListener callback = ref.registry.locationCallback;
        WorldPoint point = mapObject.point;
        // Inverse Mercator projection of the world point to latitude and longitude.
        double halfLatitude;
        // Point events always enable the subtitle, as map taps do in CarLocationListener.
        callback.onModeChanged(PlaceListItem.fromLatLng(new LatLng2(
            ((halfLatitude = Math.atan(Math.exp(point.y * 5.8516723170686385e-09))
                + -0.7853981633974483) + halfLatitude) * 57.29577951308232,
            WorldPoint.xToLongitude(point.x))), true);
        break;
      }
      default:
        // Any index other than 0 or 1 is rejected when an event arrives, not at construction.
        throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
    }
  }
}
