package com.google.android.apps.gmm.mappointpicker;

import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.gmm.base.geocode.ReverseGeocoder;
import com.google.android.apps.gmm.map.camera.api.MapTileListener;
import com.google.android.apps.gmm.map.geometry.model.LatLng;
import com.google.android.apps.gmm.transit.go.screenstate.Callback;
import com.google.android.apps.gmm.transit.go.screenstate.CancelableList;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

/**
 * Updates the state of a point picking map.
 * <p>
 * Listens to changes in map's points, debouncing them, and requests an address
 * for these points. Notifies a callback when a new address and state are
 * available.
 */
public final class MapPointController {
  /** Gets the current selected point. */
  private final PointSupplier<LatLng> pointSupplier;
  /** When this returns false, point changes are debounced before geocoding. */
  private final ValueSupplier<Boolean> readySupplier;

  private final Callback locationCallback;

  public final CancelableList locationCallbacks = new CancelableList();

  public final ReverseGeocoder locationService;
  public final MapTileListener mapListener;
  public final Handler mainHandler;
  public final Runnable scheduledUpdate;

  /**
   * Called every time the displayed state changes.
   */
  public final Runnable callback;

  /** The current state of the controller. */
  public PickerState state = new GeocoderStateValue(PickerStatus.INITIAL, null);

  @Nullable
  private LatLng lastPoint = null;

  public MapPointController(
      ReverseGeocoder locationService,
      Executor mainExecutor,
      PointSupplier<LatLng> pointSupplier,
      ValueSupplier<Boolean> readySupplier,
      Runnable callback) {
    this.mapListener = new MapPointCameraListener(this);
    this.mainHandler = new Handler(Looper.getMainLooper());
    this.scheduledUpdate = this::updateState;

    this.locationCallback = new AddressUpdateListener(this);
    this.pointSupplier = pointSupplier;
    this.readySupplier = readySupplier;
    this.locationService = locationService;
    this.callback = callback;
    locationService.listeners.register(locationCallback, locationCallbacks, mainExecutor);
  }

  void updateState() {
    if (!readySupplier.get()) {

      // Instead of reverse geocoding on every location change, wait for 100ms of
      // inactivity
      LatLng point = pointSupplier.get();
      if (lastPoint != null && point != null && lastPoint.equals(point)) {
        // The location hasn't changed, defer to a longer timeout.
        mainHandler.removeCallbacks(scheduledUpdate);
        mainHandler.postDelayed(scheduledUpdate, 1000);
      } else {
        lastPoint = point;
        mainHandler.removeCallbacks(scheduledUpdate);
        mainHandler.postDelayed(scheduledUpdate, 100);
        return;
      }
    }

    LatLng point = pointSupplier.get();
    if (point == null) {
      return;
    }

    LatLng latLng = point;
    if (locationService.requestGeocode(latLng)) {
      switch (state.getState()) {
        case INITIAL:
          state = new GeocoderStateValue(PickerStatus.INITIAL_WORKING, null);
          callback.run();
          break;
        case SHOW_ADDRESS:
          state = new GeocoderStateValue(PickerStatus.WORKING, null);
          callback.run();
          break;
        case INITIAL_WORKING:
        case WORKING:
        default:
          // NO-OP
          break;
      }
    }
  }
}
