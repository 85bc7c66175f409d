package com.google.android.apps.gmm.offline.update;

import com.google.android.apps.gmm.offline.api.OfflineItem;

/**
 * Listener for the result of an update. Each callback finishes the update on the
 * {@link OfflineUpdateManager}'s scheduled executor.
 */
final class UpdateCallbackListener implements OfflineItem {

  public final OfflineUpdateManager service;

  UpdateCallbackListener(OfflineUpdateManager service) {
    this.service = service;
  }

  /**
   * All three outcomes finish with OK. Each one is posted to the scheduled executor rather than
   * finishing on the caller's thread.
   */
  @Override
  public void onComplete() {
    service.scheduledExecutor.execute(new OkCallbackRunnableOne(this));
  }

  @Override
  public void onResult() {
    service.scheduledExecutor.execute(new OkCallbackRunnableTwo(this));
  }

  @Override
  public void onCancel() {
    service.scheduledExecutor.execute(new OkCallbackRunnableThree(this));
  }
}
