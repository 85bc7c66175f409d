/*
 * Forwards gesture callbacks from the presenter's SwipeTouchListener to the presenter. Drag
 * progress is stored and reported as a drag event, and a reset installs a slide-out animation and
 * reports a swipe. Finishing a gesture restarts or continues the question session.
 */
package com.google.android.apps.gmm.place.riddler.ui;

final class RiddlerDragListener implements ViewAnimationCallback {
  private final RiddlerFullScreenPresenter presenter;

  RiddlerDragListener(RiddlerFullScreenPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onOpen() {
    this.presenter.state.handleEvent(RiddlerCardEvent.EVENT_TAP);
  }

  @Override
  public final void onClose() {
    this.presenter.cardAnimator = null;
  }

  @Override
  public final void setProgress(float progressX, float progressY) {
    RiddlerFullScreenPresenter riddleFullViewModel = this.presenter;
    // The offsets are written before the drag event is handled, so the state holder and the scale
    // getters see the new position.
    riddleFullViewModel.dragX = progressX;
    riddleFullViewModel.dragY = progressY;
    riddleFullViewModel.state.handleEvent(RiddlerCardEvent.EVENT_DRAG);
  }

  @Override
  public final void onReset() {
    presenter.cardAnimator = new SlideOutRotateAnimation();
    presenter.state.handleEvent(RiddlerCardEvent.EVENT_SWIPE);
  }

  @Override
  public final void onFinish() {
    RiddlerFullScreenPresenter riddleFullViewModel = this.presenter;
    riddleFullViewModel.dragX = 0.0F;
    riddleFullViewModel.dragY = 0.0F;
    // Expanded cards restart the session through getBackground and the rest continue through
    // getColor3; the returned holder is ignored.
    if (riddleFullViewModel.expanded) {
      riddleFullViewModel.getBackground();
    } else {
      riddleFullViewModel.getColor3();
    }
  }
}
