/*
 * Wraps a dismiss callback so that each run first logs a click event with the controller's query
 * id and then runs the wrapped callback on the same thread.
 */
package com.google.android.apps.gmm.experiences.sheet;

final class LoggingRunnable implements Runnable {
  private final ExperienceMapController controller;
  private final Ue3Logger ue3Logger;
  private final Runnable callback;

  LoggingRunnable(ExperienceMapController instance, Ue3Logger logger, Runnable callback) {
    this.controller = instance;
    this.ue3Logger = logger;
    this.callback = callback;
  }

  /** Logs a click event, then runs the callback. */
  @Override
  public final void run() {
    ExperienceMapController controller = this.controller;
    Ue3Logger ue3Logger = this.ue3Logger;
    Runnable baseCallback = this.callback;

    String queryId = controller.queryId;
    // The controller's queryId is read when the callback runs, not when it is built.
    ue3Logger.eventSink.logParams(Ue3Logger.buildUe3Params(true, queryId));
    baseCallback.run();
  }
}
