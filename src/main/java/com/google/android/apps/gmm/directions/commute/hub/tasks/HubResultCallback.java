/*
 * On success, gets the setup controller through the coordinator's lazy provider and hides its
 * loading state.
 */
package com.google.android.apps.gmm.directions.commute.hub.tasks;

import com.google.common.util.concurrent.FutureCallback;
import javax.annotation.Nullable;

final class HubResultCallback implements FutureCallback<Object> {
  private final CommuteHubCoordinator coordinator;

  HubResultCallback(CommuteHubCoordinator coordinator) {
    this.coordinator = coordinator;
  }

  @Override
  public final void onSuccess(@Nullable Object unused) {
    coordinator.setupProvider.get().hideLoading();
  }

  /**
   * Failures are dropped without logging or any state change.
   */
  @Override
  public final void onFailure(Throwable throwable) {}
}
