package com.google.android.apps.gmm.offline.update;

import com.google.android.apps.gmm.location.fix.EditableLocation;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Callback for the battery check of an update request. It either runs an {@link UpdateTask} on
 * the manager's callback executor or finishes the update with a
 * {@link com.google.android.apps.gmm.offline.api.model.UpdateResult} right away.
 */
final class UpdateStartCallback implements FutureCallback<Boolean> {

  /** The owning {@link OfflineUpdateManager} service. */
  public final OfflineUpdateManager service;

  /** The request being executed. */
  private final com.google.android.apps.gmm.offline.api.model.UpdateRequest request;

  /** The location attached to requests that use one. */
  private final EditableLocation location;

  private final com.google.android.apps.gmm.offline.api.model.UpdateRunner settings;

  /** Whether the device is currently connected to the network. */
  private final boolean online;

  /**
   * online is fixed when the callback is built, not when the battery check completes.
   */
  UpdateStartCallback(
      OfflineUpdateManager service,
      boolean online,
      com.google.android.apps.gmm.offline.api.model.UpdateRequest request,
      EditableLocation location,
      com.google.android.apps.gmm.offline.api.model.UpdateRunner settings) {
    this.service = service;
    this.online = online;
    this.request = request;
    this.location = location;
    this.settings = settings;
  }

  @Override
  public void onFailure(Throwable t) {
    // A failed battery check counts as low battery.
    service.finishUpdate(com.google.android.apps.gmm.offline.api.model.UpdateResult.LOW_BATTERY);
  }

  @Override
  public void onSuccess(Boolean hasBattery) {
    // Connectivity is checked before battery, so an offline device reports NO_CONNECTIVITY even
    // with low battery. onFailure reports LOW_BATTERY even when offline.
    if (!online) {
      service.finishUpdate(
          com.google.android.apps.gmm.offline.api.model.UpdateResult.NO_CONNECTIVITY);
      return;
    }

    // A null result fails here with a NullPointerException when it is unboxed.
    if (!hasBattery) {
      service.finishUpdate(com.google.android.apps.gmm.offline.api.model.UpdateResult.LOW_BATTERY);
      return;
    }

    // The screen check is tied to ordinal 2, so reordering the enum changes which request type it
    // applies to.
    switch (request.getType().ordinal()) {
      case 2:
        // Requests of this type do not run while the screen is on.
        if (service.budgetTracker.getState().screenOn) {
          service.finishUpdate(
              com.google.android.apps.gmm.offline.api.model.UpdateResult.SCREEN_ON);
          return;
        }
        break;
      default:
    }

    // Run the update on the callback executor.
    service.callbackExecutor.execute(new UpdateTask(this, request, location, settings));
  }
}
