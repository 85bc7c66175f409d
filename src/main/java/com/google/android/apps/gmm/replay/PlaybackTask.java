package com.google.android.apps.gmm.replay;

/**
 * A background task which plays a sequence of frames.
 */
final class PlaybackTask implements Runnable {

  private final PlaybackController controller;
  private final PlaybackCallback callback;

  PlaybackTask(PlaybackController controller, PlaybackCallback callback) {
    this.controller = controller;
    this.callback = callback;
  }

  @Override
  public final void run() {
    // The callback fires even if emission throws, but then stopped is left unset.
    try {
      // Blocks this executor thread until the emitter's loop ends.
      controller.listener.emitLocations(controller);
      // Mark the controller as stopped once all locations were emitted.
      synchronized (controller) {
        controller.stopped = true;
        controller.notifyAll();
      }
    } finally {
      // Call the callback.
      callback.onFinished(controller);
    }
  }
}
