/*
 * Runnable that finishes the current update with UpdateResult.OK through the listener's manager;
 * UpdateCallbackListener queues it from onComplete.
 */
package com.google.android.apps.gmm.offline.update;

/**
 * Finishes the update with an OK result.
 */
final class OkCallbackRunnableOne implements Runnable {

  private final UpdateCallbackListener listener;

  OkCallbackRunnableOne(UpdateCallbackListener listener) {
    this.listener = listener;
  }

  @Override
  public void run() {
    listener.service.finishUpdate(com.google.android.apps.gmm.offline.api.model.UpdateResult.OK);
  }

}
