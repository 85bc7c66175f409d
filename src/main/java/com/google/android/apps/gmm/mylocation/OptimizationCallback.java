/*
 * Relays optimizer results to a controller and a caller. Each outcome is first stored through the
 * owner's saveOptimizedMode and then passed to the optional caller callback. A failure, whether
 * cancelled or not, is stored and reported as NOT_OPTIMIZED_OR_DISABLED.
 */
package com.google.android.apps.gmm.mylocation;

import com.google.android.apps.gmm.mylocation.api.LocationMode;
import com.google.android.apps.gmm.mylocation.api.MyLocationCallback;

final class OptimizationCallback implements OptimizationListener {
  private final MyLocationCallback listener;
  private final OptimizedLocationController owner;

  OptimizationCallback(OptimizedLocationController owner, MyLocationCallback delegate) {
    this.owner = owner;
    this.listener = delegate;
  }

  @Override
  public final void onFailure(boolean cancelled) {
    this.owner.saveOptimizedMode(LocationMode.NOT_OPTIMIZED_OR_DISABLED);
    MyLocationCallback delegate = this.listener;
    // The delegate may be null, and the mode is still saved before this check.
    if (delegate != null) {
      delegate.onUpdate(LocationMode.NOT_OPTIMIZED_OR_DISABLED);
    }
  }

  @Override
  public final void onOptimizationChanged(LocationMode locationMode) {
    this.owner.saveOptimizedMode(locationMode);
    MyLocationCallback delegate = this.listener;
    if (delegate != null) {
      delegate.onUpdate(locationMode);
    }
  }
}
