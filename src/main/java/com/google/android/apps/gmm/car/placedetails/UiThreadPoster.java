package com.google.android.apps.gmm.car.placedetails;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/**
 * Posts an {@link ActivateDetailsRunnable} to the UI thread.
 */
final class UiThreadPoster implements Runnable {

  /** Context for the parent object. */
  private final PlaceDetailsPresenter presenter;

  /**
   * Creates an object that acts as a runnable for posting to the UI thread.
   *
   * @param presenter Context for the parent object.
   */
  UiThreadPoster(final PlaceDetailsPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void run() {
    PlaceDetailsPresenter owner = presenter;
    // Given to the card state machine. The activation work is handed to the executor for the UI
    // thread instead of running on the caller's thread.
    owner.uiExecutor.execute(new ActivateDetailsRunnable(owner), ThreadType.UI_THREAD);
  }
}
