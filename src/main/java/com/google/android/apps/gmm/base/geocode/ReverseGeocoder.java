/*
 * Reverse geocodes the most recently requested location, one backend call at a time, and notifies
 * the registered callbacks once a result is stored. requestGeocode records the target and, unless
 * a run is already under way, starts performGeocode on the executor. That loop reads the latest
 * target under the lock and calls the backend outside it. On IOException it posts RetryGeocodeTask
 * to the main-thread handler with a delay that grows fourfold each time. deliverResult stores the
 * first address only if the target is unchanged; otherwise the loop geocodes the new target.
 */
package com.google.android.apps.gmm.base.geocode;

import android.content.Context;
import android.location.Address;
import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.transit.go.screenstate.Callback2;
import com.google.android.apps.gmm.transit.go.screenstate.CallbackDispatcher;
import com.google.android.apps.gmm.transit.go.screenstate.CallbackRegistrar;
import com.google.android.apps.gmm.transit.go.screenstate.CancelableList;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class ReverseGeocoder implements CallbackRegistrar {

  private static final long INITIAL_RETRY_DELAY_MS = TimeUnit.SECONDS.toMillis(1);

  public final CallbackDispatcher listeners = new CallbackDispatcher();
  public final Executor executor;

  public final Handler handler;

  public boolean stopped = false;

  /**
   * Starts at 1, which is the value of GeocodeState.IDLE.
   */
  public int state = 1;

  @Nullable
  private GeocodeResult result = null;

  @Nullable
  private LatLng2 requestedLocation = null;
  private final GeocoderBackend backend;
  private long retryDelayMs = INITIAL_RETRY_DELAY_MS;
  public final Runnable retryTask;

  private ReverseGeocoder(Executor executor, GeocoderBackend backend,
      Handler handler) {
    this.retryTask = new RetryGeocodeTask(this);
    this.executor = executor;
    this.backend = backend;
    this.handler = handler;
  }

  @Inject
  public ReverseGeocoder(Context context, Executor executor) {
    this(executor, new AndroidGeocoderBackend(context), new Handler(Looper.getMainLooper()));
  }

  public final synchronized boolean requestGeocode(LatLng2 target) {
    boolean retval;
    retval = false;
    // Repeating the current target, or calling after stopped is set, returns false and changes
    // nothing.
    if (!target.equals(this.requestedLocation) && !this.stopped) {
      this.requestedLocation = target;
      this.retryDelayMs = INITIAL_RETRY_DELAY_MS;
      // A run that is already GEOCODING is not started twice. That run picks up the new target
      // when deliverResult finds that the target changed.
      if (this.state != GeocodeState.GEOCODING) {
        this.state = GeocodeState.GEOCODING;
        // Drops any pending retry, since this fresh run replaces it.
        this.handler.removeCallbacks(this.retryTask);
        this.executor.execute(this::performGeocode);
      }
      retval = true;
    }
    return retval;
  }


  final void performGeocode() {
    LatLng2 requestedLocation;
    List<Address> addresses;
    do {
      this.handler.removeCallbacks(this.retryTask);
      synchronized (this) {
        requestedLocation = null;
        // Nothing is left to do when stopped is set, or when the stored result is already for the
        // requested location. In both cases the state goes back to 1.
        if (this.stopped) {
          this.state = 1;
        } else if (this.requestedLocation != null && this.result != null
            && this.requestedLocation.equals(this.result.getLatLng())) {
          this.state = 1;
        } else {
          requestedLocation = this.requestedLocation;
          this.state = GeocodeState.GEOCODING;
        }
      }
      if (requestedLocation == null) {
        if (!this.stopped) {
          this.listeners.runPending();
        }
        return;
      }
      try {
        // The backend call runs outside the lock, so requestGeocode and getResult are not blocked
        // while it waits.
        addresses = this.backend.geocode(requestedLocation.latitude, requestedLocation.longitude);
      } catch (IOException e) {
        e.getMessage();
        synchronized (this) {
          // Retry later with a growing delay.
          this.state = GeocodeState.RETRYING;
          this.handler.postDelayed(this.retryTask, this.retryDelayMs);
          // The delay quadruples after each consecutive failure: 1000, 4000, then 16000 ms. A
          // successful call or a new target resets it to 1000.
          this.retryDelayMs <<= 2;
          return;
        }
      }
      this.retryDelayMs = INITIAL_RETRY_DELAY_MS;
    } while (deliverResult(requestedLocation, addresses));
  }

  // Returns true when the requested location changed meanwhile and geocoding has to run again.
  private final boolean deliverResult(LatLng2 latLng2, @Nullable List<Address> list) {
    synchronized (this) {
      // The result is kept only when the target is unchanged. A null or empty address list gives a
      // result whose address is null.
      if (latLng2.equals(this.requestedLocation)) {
        this.state = GeocodeState.IDLE;
        Address address = null;
        if (list != null) {
          address = !list.isEmpty() ? list.get(0) : null;
        }
        this.result = new SimpleGeocodeResult(latLng2, address);
      } else {
        return true;
      }
    }
    // Callbacks run only after the lock has been released.
    this.listeners.runPending();
    return false;
  }

  @Nullable
  public final synchronized GeocodeResult getResult() {
    return this.result;
  }

  @Override
  public final void register(Callback2 onChange, CancelableList cancelable,
      @Nullable Executor customExecutor) {
    this.listeners.register(onChange, cancelable, customExecutor);
  }
}
