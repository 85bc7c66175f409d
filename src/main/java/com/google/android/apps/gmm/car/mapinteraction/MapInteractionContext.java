package com.google.android.apps.gmm.car.mapinteraction;

import com.google.android.apps.gmm.car.base.ScreenStateManager;
import com.google.android.apps.gmm.car.mapinteraction.listener.OnLocationChangeListener;
import com.google.android.apps.gmm.car.mapinteraction.listener.OnModeChangeListener;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.events.MapTapListener;
import com.google.android.apps.gmm.shared.events.EventBus;

/**
 * The state holder class used to pass state from MapInteractionController
 * to its map event callbacks.
 */
public final class MapInteractionContext {
  /** The map being interacted with. */
  public final MapController map;

  /** Event bus to be used as a target of events */
  public final EventBus eventBus;

  /** Callback for location change events */
  public final OnModeChangeListener locationCallback;

  /** Callback for selection change events */
  public final OnLocationChangeListener selectionCallback;

  /** Provides the current navigation mode. */
  public final ScreenStateManager carState;

  /**
   * Every argument, including receiver, must be non-null or a NullPointerException is thrown.
   * contextRef and cameraListener are created before this body runs, while the other fields are
   * still null.
   */
  public MapInteractionContext(Object receiver, MapController map, EventBus eventBus,
      OnModeChangeListener locationCallback,
      OnLocationChangeListener selectionCallback,
      ScreenStateManager carState) {
    if (receiver == null) {
      throw new NullPointerException();
    }
    if (map == null) {
      throw new NullPointerException();
    }
    this.map = map;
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
    if (carState == null) {
      throw new NullPointerException();
    }
    this.carState = carState;
  }

  /** Owner handed to the event bus for the map event subscribers. */
  public final ContextRef contextRef = new ContextRef(this);

  /** Map tap callback subscriber */
  public final MapTapListener cameraListener = new CarLocationListener(this);
}
