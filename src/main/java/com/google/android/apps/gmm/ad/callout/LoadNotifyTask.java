package com.google.android.apps.gmm.ad.callout;

/**
 * Passes a loaded ID to the owner's listener, if one is set.
 */
final class LoadNotifyTask implements Runnable {
  private final ResourceLoadFunction context;
  private final String message;

  LoadNotifyTask(ResourceLoadFunction context, String message) {
    this.context = context;
    this.message = message;
  }

  @Override
  public final void run() {
    // The listener is read when the task runs, not when it was posted, so one cleared in between
    // is not called.
    final CarsIdListener listener = context.owner.listener;
    if (listener != null) {
      listener.onIdChanged(message);
    }
  }
}
