package com.google.android.apps.gmm.personalscore.ui2;

final class ChainedRunnable implements Runnable{
  /**
   * The inner callback to run afterwards.
   */
  private final Runnable callback;

  /**
   * The context for this object.
   */
  private final PersonalScoreContent context;

  /**
   * Neither argument is checked, so a null one fails only when run.
   */
  ChainedRunnable(PersonalScoreContent context, Runnable callback) {
    this.context = context;
    this.callback = callback;
  }

  /**
   * Runs the context's click callback, then the inner callback.
   */
  @Override
  public void run() {
    PersonalScoreContent parent = context;
    Runnable next = callback;
    // If the click callback throws, the inner callback never runs.
    parent.clickCallback.run();
    next.run();
  }
}
