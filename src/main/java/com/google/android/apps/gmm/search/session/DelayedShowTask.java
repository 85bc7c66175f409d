package com.google.android.apps.gmm.search.session;

/**
 * A trivial task that lets the button know it's okay to show itself.
 */
final class DelayedShowTask extends CancelableTask {

  private final OverlayController overlay;

  /**
   * Constructor.
   *
   * @param overlay Controller to call back.
   */
  DelayedShowTask(OverlayController overlay) {
    this.overlay = overlay;
  }

  /**
   * Runs on the UI thread as scheduled by scheduleShow and fades the button in.
   */
  @Override
  public final void perform() {
    overlay.setVisible(true, false);
  }
}
