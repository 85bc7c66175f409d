/*
 * Computes the map view's update interval from the VectorMapsParameters, a labs override held in
 * updateIntervalSeconds, the enabled flag set by MapViewController.setPinned, and an SDK-level
 * check set once at construction. Each input change ends in applyUpdateInterval(), which is
 * synchronized so bus events and setPinned do not interleave.
 */
package com.google.android.apps.gmm.base.mapfragment;

import android.os.Build;

import com.google.android.apps.gmm.labs.model.LabsFlag;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.MapView;
import com.google.android.apps.gmm.map.events.EmptyMapObject;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.au.proto.client.VectorMapsParameters;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;

/**
 * Sets the map update interval from the vector maps parameters, a labs override and whether the
 * longer interval is currently allowed.
 */
public class MapUpdateController {
  private final MapView mapController;
  public long updateIntervalSeconds;
  public VectorMapsParameters vectorMapsParameters;
  public final EventBus eventBus;
  private final boolean supportsVectorMaps;
  public boolean enabled;

  public MapUpdateController(MapController mapController, VectorMapsParameters vectorMapsParameters,
      EventBus eventBus) {
    this(mapController, vectorMapsParameters, eventBus,
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
  }

  private MapUpdateController(MapController mapController,
      VectorMapsParameters vectorMapsParameters, EventBus eventBus, boolean supportsVectorMaps) {
    MapView mapView = mapController.mapRendererProvider.get().getMapView();
    if (mapView == null) {
      throw new NullPointerException();
    }
    this.mapController = mapView;
    this.vectorMapsParameters = vectorMapsParameters;
    if (eventBus == null) {
      throw new NullPointerException();
    }
    this.eventBus = eventBus;
    this.supportsVectorMaps = supportsVectorMaps;
    this.enabled = true;
    // The map view gets an interval before any bus event; subscriberHolder already exists here
    // because field initializers run before this body.
    this.applyUpdateInterval();
  }

  public SubscriberHolder subscriberHolder = new SubscriberHolder(this);

  /**
   * Codes 0, 1 and 2 must match the cases in EventSubscriber.onEvent; all three handlers share
   * subscriberHolder, which is also passed to the bus as the subscriber.
   */
  public final void registerSubscribers() {
    fn handlers = new gf<>();
    handlers.a(VectorMapsParameters.class, new EventSubscriber(0,
        VectorMapsParameters.class, subscriberHolder));
    handlers.a(LabsFlag.class, new EventSubscriber(1,
        LabsFlag.class, subscriberHolder));
    handlers.a(EmptyMapObject.class, new EventSubscriber(2,
        EmptyMapObject.class, subscriberHolder));
    this.eventBus.registerHandlers(subscriberHolder, (ge) handlers.a());
  }

  final synchronized void applyUpdateInterval() {
    // Zero means no labs override, so 60 seconds is used only when enabled, on Lollipop or later,
    // with extendedUpdateInterval set, else 30; e.g. an override of 45 wins, and setPinned(false)
    // drops 60 to 30.
    long modeAppliedInterval = (updateIntervalSeconds == 0)
        ? ((enabled && supportsVectorMaps && vectorMapsParameters.extendedUpdateInterval)
            ? 60L : 30L)
        : updateIntervalSeconds;
    this.mapController.setUpdateInterval(modeAppliedInterval);
  }
}
