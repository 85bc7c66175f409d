package com.google.android.apps.gmm.home.tabstrip.assist;

import com.google.android.apps.gmm.parkinglocation.api.ParkingLocationListener;
import com.google.android.apps.gmm.parkinglocation.api.ParkingLocationManager;
import com.google.android.libraries.concurrent.callbacks.CancelableFutureCallback;
import com.google.common.util.a.bj;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Adds a pinned driving tab for a saved parking location, both once the parking manager finishes
 * loading and whenever the location changes. start wraps a ParkingFutureCallback in a cancelable
 * callback, hands it to the manager's whenLoaded future and registers locationListener. stop
 * clears that callback's delegate and removes the listener.
 */
final class ParkingAttentionModule implements TabSource {

  /**
   * 30 days, or 2,592,000 seconds: the lifetime of each parking tab.
   */
  public static final int EXPIRATION_SECONDS =
      (int) TimeUnit.DAYS.toSeconds(30);
  public final dagger.Lazy<ParkingLocationManager> parkingManagerProvider;
  private final Executor executor;
  public final AssistiveTabManager helper;
  /**
   * Null until the first start, which is why stop checks it.
   */
  @f.a.a_2
  private CancelableFutureCallback<Void> pendingFuture;
  private final ParkingLocationListener locationListener =
      new ParkingLocationListenerImpl(this);

  public ParkingAttentionModule(
      dagger.Lazy<ParkingLocationManager> parkingManagerProvider,
      Executor executor,
      AssistiveTabManager helper) {
    this.parkingManagerProvider = parkingManagerProvider;
    this.executor = executor;
    this.helper = helper;
  }

  @Override
  public void start() {
    // A new wrapper is created on each start, replacing any earlier one.
    pendingFuture = new CancelableFutureCallback<>(new ParkingFutureCallback(this));
    cc future = parkingManagerProvider.get().whenLoaded();
    future.a(new bl<>(future, (bj) pendingFuture), executor);
    parkingManagerProvider.get().addListener(locationListener);
  }

  @Override
  public void stop() {
    CancelableFutureCallback<Void> pending = pendingFuture;
    if (pending != null) {
      pending.delegate.set(null);
    }
    // Removes the same listener instance that start added; because locationListener is final, the
    // two calls always refer to one object.
    parkingManagerProvider.get().removeListener(locationListener);
  }

  @Override
  public String getId() {
    return "saved_parking_location";
  }
}
