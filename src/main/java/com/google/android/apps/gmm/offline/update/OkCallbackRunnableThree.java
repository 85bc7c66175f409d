/*
 * Runnable that finishes the update with UpdateResult.OK; UpdateCallbackListener queues it from
 * onCancel, so a cancelled update also reports OK.
 */
package com.google.android.apps.gmm.offline.update;

/**
 * Finishes the update with an OK result.
 */
final class OkCallbackRunnableThree implements Runnable {

  private final UpdateCallbackListener listener;

  OkCallbackRunnableThree(UpdateCallbackListener listener) {
    this.listener = listener;
  }

  @Override
  public void run() {
    listener.service.finishUpdate(com.google.android.apps.gmm.offline.api.model.UpdateResult.OK);
  }

}
