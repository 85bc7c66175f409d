/*
 * Holds one activity type and, when run, passes it to the receiver's dispatcher.
 */
package com.google.android.apps.gmm.locationsharing.reporting;

/**
 * Runnable that dispatches a single activity update.
 */
final class ActivityUpdateRunnable implements Runnable {
  private final ActivityRecognitionBroadcastReceiver receiver;
  private final int activityType;

  ActivityUpdateRunnable(
      ActivityRecognitionBroadcastReceiver receiver,
      int activityType) {
    this.receiver = receiver;
    this.activityType = activityType;
  }

  @Override
  public void run() {
    // The dispatcher field is read at run time, not at construction.
    receiver.dispatcher.dispatch(activityType);
  }
}
