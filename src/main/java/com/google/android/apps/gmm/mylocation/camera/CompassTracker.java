package com.google.android.apps.gmm.mylocation.camera;

import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.tracking.TrackingMode;
import com.google.android.apps.gmm.shared.events.EventBus;

/** Provides application behavior for input events. */
public final class CompassTracker {
  public boolean tracking;

  /** The tracking mode to apply when the last finger is lifted, if any. */
  @f.a.a_2
  public TrackingMode currentMode = null;

  public boolean active = true;

  /** The bus used for event monitoring. */
  public final EventBus sensorManager;

  /** The map camera. */
  public final MapCamera mapView;

  /** The source of the location and bearing. */
  public final HeadingSource locationSource;

  /**
   * A private listener that is scoped into the compass tracker. This type's only purpose is to
   * avoid polluting the public API.
   */
  public final TrackerOwner holder = new TrackerOwner(this);

  /**
   * The holder field is initialized with this before this body runs. FingerUpHandler reaches the
   * tracker through that holder.
   */
  public CompassTracker(
      EventBus sensorManager, MapCamera mapView, HeadingSource locationSource) {
    this.sensorManager = sensorManager;
    this.mapView = mapView;
    this.locationSource = locationSource;
  }
}
